/*
 * Checks the blacklist, unknown-number and private-number rules against entries stored through
 * DataSource, with the behaviour switched by keys in the default shared preferences. Numbers are
 * stored in one format and queried in another, so each assertion shows formats being matched
 * rather than compared as plain text.
 */
package com.soltetix.color.messenger.sms.fragment.block

import android.preference.PreferenceManager
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Blacklist
import com.soltetix.color.messenger.sms.data.model.Contact
import com.soltetix.color.messenger.sms.data.model.Private
import com.soltetix.color.messenger.sms.util.PrivateUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BlacklistUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun numbersMatchWhateverTheirFormatAndPhrasesAnywhereInTheText() {
        DataSource.insertBlacklist(context, Blacklist().apply { phoneNumber = "+1 (555) 010-2000" })
        DataSource.insertBlacklist(context, Blacklist().apply { phrase = "Win a prize" })
        // The stored number has a country code and punctuation, yet the bare ten digits match it
        // whatever the message text.
        assertEquals(true, BlacklistUtils.isBlacklisted(context, "5550102000", "hello"))
        // The phrase match ignores case and finds the phrase in the middle of the text.
        assertEquals(true, BlacklistUtils.isBlacklisted(context, "5550103000", "You WIN A PRIZE today"))
        assertEquals(false, BlacklistUtils.isBlacklisted(context, "5550103000", "hello"))
        // This check covers both kinds of entry: a dashed number and a lowercase phrase each count
        // as already listed.
        assertEquals(true, BlacklistUtils.isSameBlacklistPhoneNumber(context, "555-010-2000"))
        assertEquals(true, BlacklistUtils.isSameBlacklistPhoneNumber(context, "win a prize"))
        assertEquals(false, BlacklistUtils.isSameBlacklistPhoneNumber(context, "5550103000"))

        // With phrases as regular expressions; a malformed one matches nothing.
        DataSource.insertBlacklist(context, Blacklist().apply { phrase = "code \\d{4}" })
        DataSource.insertBlacklist(context, Blacklist().apply { phrase = "(" })
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // Turned on after the entries are stored, and the calls below already see it.
        prefs.edit().putBoolean(context.getString(R.string.pref_blacklist_phrase_regex), true).apply()
        assertEquals(true, BlacklistUtils.isBlacklisted(context, "5550103000", "your code 1234"))
        // Only two digits follow "code", so the \d{4} pattern fails, and the stored "(" does not
        // make the call throw.
        assertEquals(false, BlacklistUtils.isBlacklisted(context, "5550103000", "your code 12"))
    }

    @Test
    fun unknownNumbersFollowTheReceptionRule() {
        DataSource.insertContacts(context, listOf(Contact().apply { name = "Ann"; phoneNumber = "5550104000" }), null)
        val key = context.getString(R.string.pref_unknown_number_reception)
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // Before any reception setting is written, an unknown number is not muted.
        assertEquals(false, BlacklistUtils.isMutedAsUnknownNumber(context, "5550105000"))
        prefs.edit().putString(key, "mute").apply()
        assertEquals(true, BlacklistUtils.isMutedAsUnknownNumber(context, "5550105000"))
        // Ann's number written with country code and spaces still counts as known.
        assertEquals(false, BlacklistUtils.isMutedAsUnknownNumber(context, "+1 555 010 4000"))
        // Mute alone does not make a number blacklisted; the block setting below does, but not for
        // a stored contact.
        assertEquals(false, BlacklistUtils.isBlacklisted(context, "5550105000", "hi"))
        prefs.edit().putString(key, "block").apply()
        assertEquals(true, BlacklistUtils.isBlacklisted(context, "5550105000", "hi"))
        assertEquals(false, BlacklistUtils.isBlacklisted(context, "5550104000", "hi"))
    }

    @Test
    fun privateNumbersMatchWithOrWithoutTheCountryCode() {
        DataSource.insertPrivate(context, Private().apply { phoneNumber = "555-010-6000" })
        // Stored with dashes and no country code, the number matches the +1 form; a number one
        // digit off or an empty string does not.
        assertEquals(true, PrivateUtils.isPrivateNumber(context, "+15550106000"))
        assertEquals(false, PrivateUtils.isPrivateNumber(context, "5550106001"))
        assertEquals(false, PrivateUtils.isPrivateNumber(context, ""))
    }
}
