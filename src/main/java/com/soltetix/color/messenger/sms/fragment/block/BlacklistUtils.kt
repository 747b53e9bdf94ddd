package com.soltetix.color.messenger.sms.fragment.block

import android.content.Context
import android.preference.PreferenceManager
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.pojo.UnknownNumbersReception
import com.soltetix.color.messenger.sms.util.PhoneNumberUtils

/**
 * The blacklist rules for incoming messages: numbers match with formatting and country code
 * ignored; phrases match anywhere in the text, ignoring case, or as regular expressions when
 * pref_blacklist_phrase_regex is on. Numbers with no stored contact follow
 * pref_unknown_number_reception (default, mute or block).
 */
object BlacklistUtils {

    fun isBlacklisted(context: Context, number: String?, body: String?): Boolean {
        val blacklists = DataSource.getBlacklistsAsList(context)
        val matcher = number?.let { PhoneNumberUtils.createIdMatcher(it) }
        if (matcher != null && blacklists.any { matches(it.phoneNumber, matcher) }) return true
        if (body != null) {
            val regex = prefs(context).getBoolean(context.getString(R.string.pref_blacklist_phrase_regex), false)
            val hit = blacklists.mapNotNull { it.phrase }.filter { it.isNotEmpty() }.any { phrase ->
                if (regex) runCatching { Regex(phrase, RegexOption.IGNORE_CASE).containsMatchIn(body) }.getOrDefault(false)
                else body.contains(phrase, ignoreCase = true)
            }
            if (hit) return true
        }
        return unknownReception(context, number) == UnknownNumbersReception.BLOCK
    }

    fun isMutedAsUnknownNumber(context: Context, number: String?) =
        unknownReception(context, number) == UnknownNumbersReception.MUTE

    /** True when the text is on the blacklist already, as a number or as a phrase. */
    fun isSameBlacklistPhoneNumber(context: Context, content: String): Boolean {
        val matcher = PhoneNumberUtils.createIdMatcher(content)
        return DataSource.getBlacklistsAsList(context).any {
            matches(it.phoneNumber, matcher) || it.phrase.equals(content, ignoreCase = true)
        }
    }

    private fun matches(blacklisted: String?, matcher: String) =
        !blacklisted.isNullOrBlank() && matcher.isNotEmpty() && PhoneNumberUtils.createIdMatcher(blacklisted) == matcher

    /** The reception rule for a number that has no stored contact, else DEFAULT. */
    private fun unknownReception(context: Context, number: String?): UnknownNumbersReception {
        val value = prefs(context).getString(context.getString(R.string.pref_unknown_number_reception), null)
        val rule = UnknownNumbersReception.values().firstOrNull { it.name.equals(value, ignoreCase = true) }
        if (rule == null || rule == UnknownNumbersReception.DEFAULT || number.isNullOrBlank()) return UnknownNumbersReception.DEFAULT
        return if (DataSource.getContact(context, number) == null) rule else UnknownNumbersReception.DEFAULT
    }

    private fun prefs(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)
}
