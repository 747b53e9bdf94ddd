package com.soltetix.color.messenger.sms.util

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import com.soltetix.color.messenger.sms.config.AppSettings
import java.util.Locale

object PhoneNumberUtils {

    /**
     * The number without spaces, dashes, dots or brackets ("+1 (555) 010-1234" gives
     * "+15550101234"). An address with letters (an e-mail or a named sender) is only trimmed.
     */
    fun clearFormatting(number: String?): String {
        val value = number?.trim() ?: return ""
        if (value.any { it.isLetter() || it == '@' }) return value
        return value.filterIndexed { i, c -> c.isDigit() || (c == '+' && i == 0) }
    }

    /** The number formatted for the device's country, or as given when it isn't a phone number. */
    fun format(number: String?): String? {
        if (number.isNullOrEmpty()) return number
        val formatted = android.telephony.PhoneNumberUtils.formatNumber(
            clearFormatting(number), Locale.getDefault().country
        )
        return formatted ?: number
    }

    /**
     * The key a conversation is found by: each number reduced to its last 7 digits (so numbers
     * with and without the country code match), sorted and joined with commas.
     */
    fun createIdMatcher(numbers: String): String = numbers.split(",")
        .map { clearFormatting(it) }
        .filter { it.isNotEmpty() }
        .map { n -> if (n.count { it.isDigit() } >= 7 && n.all { it.isDigit() || it == '+' }) n.filter { it.isDigit() }.takeLast(7) else n }
        .sorted()
        .joinToString(",")

    /** The number set in the settings, else the SIM's line number when readable. */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getMyPhoneNumber(context: Context): String? {
        if (!AppSettings.phoneNumber.isNullOrEmpty()) return AppSettings.phoneNumber
        return try {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).line1Number
        } catch (e: SecurityException) {
            null
        }
    }
}
