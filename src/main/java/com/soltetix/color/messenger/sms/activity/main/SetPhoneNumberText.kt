/*
 * Puts a phone number into a TextView; a null number clears the text.
 */
package com.soltetix.color.messenger.sms.activity.main

// UI functions
fun setPhoneNumberText(
    phoneNumTv: android.widget.TextView,
    phoneNumber: String?
) {
    phoneNumTv.text = phoneNumber
}
