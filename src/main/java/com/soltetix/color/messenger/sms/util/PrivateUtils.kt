package com.soltetix.color.messenger.sms.util

import android.content.Context
import com.soltetix.color.messenger.sms.data.DataSource

object PrivateUtils {
    /** True when the number is one of the private numbers, formatting and country code ignored. */
    fun isPrivateNumber(context: Context, number: String?): Boolean {
        if (number.isNullOrBlank()) return false
        val matcher = PhoneNumberUtils.createIdMatcher(number)
        return DataSource.getPrivateAsList(context).any {
            !it.phoneNumber.isNullOrBlank() && PhoneNumberUtils.createIdMatcher(it.phoneNumber!!) == matcher
        }
    }
}
