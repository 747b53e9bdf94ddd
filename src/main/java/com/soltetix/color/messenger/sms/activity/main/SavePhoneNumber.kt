/*
 * Stores the phone number in shared preferences, then refreshes AppSettings from them.
 */
package com.soltetix.color.messenger.sms.activity.main

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.config.AppSettings

fun MainNavigationController.savePhoneNumber(phoneNumber: String?) {
    AppSettings.getSharedPrefs(activity).edit()
        .putString(activity.getString(R.string.pref_phone_number), phoneNumber)
        .apply()
    // apply() updates the in-memory preferences at once, so this refresh sees the new value.
    AppSettings.updatePhoneNumber(activity)
}
