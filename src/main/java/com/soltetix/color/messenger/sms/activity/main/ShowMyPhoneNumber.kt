/*
 * Reads and formats the device's own phone number in the calling context, then shows it through
 * setPhoneNumberText.
 */
package com.soltetix.color.messenger.sms.activity.main

import com.soltetix.color.messenger.sms.util.PhoneNumberUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainNavigationController.showMyPhoneNumber(phoneNumTv: android.widget.TextView) {
    val phoneNumber =
        PhoneNumberUtils.format(PhoneNumberUtils.getMyPhoneNumber(activity))

    // Views may only be changed on the main thread, so the text is set here.
    withContext(Dispatchers.Main) {
        setPhoneNumberText(phoneNumTv, phoneNumber)
    }
}
