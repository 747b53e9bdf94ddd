/*
 * Feeds SMS-DELIVER intents straight into the receiver's onReceive, using PDUs built by the
 * companion's pdu. It then checks what landed in three places: the app's conversations, the fake
 * telephony provider's sms table and the notification manager's shadow. Each test reads results
 * back right after deliver returns, so the receiver must have finished storing by then. Some
 * settings live outside the test instance: the open conversation id is reset after every test, and
 * drivingMode is set back at the end of the auto-reply test.
 */
package com.soltetix.color.messenger.sms.receiver

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import android.telephony.SmsManager
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.AutoReply
import com.soltetix.color.messenger.sms.data.model.Blacklist
import com.soltetix.color.messenger.sms.data.model.Private
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import com.soltetix.color.messenger.sms.service.notification.NotificationConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class SmsReceivedReceiverTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read returns the notifications posted so far rather than a list captured
     * when the test was built.
     */
    private val notifications get() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
    /**
     * Installed per test instance; the tests query its db directly to see what the receiver wrote
     * to the system sms table.
     */
    private val phone = FakeTelephonyProvider.install()

    @After
    fun tearDown() {
        // The open-conversation id is static; if it stayed set, a later test would see that
        // conversation as on screen and get no notification for it.
        NotificationConstants.CONVERSATION_ID_OPEN = 0
    }

    /**
     * Calls onReceive directly instead of broadcasting, so no looper needs idling. The intent
     * carries one PDU in "pdus" plus the "format" extra, as the platform's SMS intent parsing
     * reads them.
     */
    private fun deliver(from: String, text: String) = SmsReceivedReceiver().onReceive(context,
        Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION)
            .putExtra("pdus", arrayOf<Any>(pdu(from, text)))
            .putExtra("format", "3gpp"))

    /**
     * Both !! fail the test with a null pointer if the receiver made no conversation for the
     * number.
     */
    private fun conversationOf(number: String) = DataSource.getConversation(context, DataSource.findConversationId(context, number)!!)!!

    @Test
    fun incomingSmsIsStoredInItsConversationAndNotified() {
        deliver("5550101000", "Hello there")
        deliver("5550101000", "Second")

        val conversation = conversationOf("5550101000")
        // Both deliveries land in the same conversation with type 0, in delivery order.
        assertEquals(listOf("Hello there" to 0, "Second" to 0),
            DataSource.getMessages(context, conversation.id, 10).map { it.data to it.type })
        assertEquals("Second", conversation.snippet)
        // Type 1 rows in the provider's sms table; DISTINCT collapses the two rows written for
        // this sender into one address.
        assertEquals(listOf("5550101000"), phone.db.rawQuery("SELECT DISTINCT address FROM sms WHERE type = 1", null)
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() })
        // single() also asserts that the second delivery did not add a separate notification.
        val shown = notifications.single()
        assertEquals(conversation.title, shown.extras.getString("android.title"))
        assertEquals("Second", shown.extras.getCharSequence("android.text").toString())
    }

    @Test
    fun blacklistedSendersAreBlockedAndNotNotified() {
        // The entry is stored with dashes while the sender has none, so the test relies on
        // blacklist matching ignoring that formatting.
        DataSource.insertBlacklist(context, Blacklist().apply { phoneNumber = "555-010-2000" })
        deliver("5550102000", "Buy now")
        assertEquals(true, conversationOf("5550102000").blocked)
        // A blocked message is still stored, as one row.
        assertEquals(1, DataSource.getMessages(context, conversationOf("5550102000").id, 10).size)
        assertEquals(0, notifications.size)
    }

    @Test
    fun privateMutedOpenAndRepeatedMessagesFollowTheirRules() {
        // A private number's conversation goes to the private box; its notification hides the text.
        DataSource.insertPrivate(context, Private().apply { phoneNumber = "5550103000" })
        AppSettings.privateCustomiseNotification = "Something new"
        deliver("5550103000", "Secret")
        assertEquals(true, conversationOf("5550103000").isPrivate)
        assertEquals("Something new", notifications.single().extras.getCharSequence("android.text").toString())

        // A carrier's repeat of the same message is stored once.
        deliver("5550103000", "Secret")
        assertEquals(1, DataSource.getMessages(context, conversationOf("5550103000").id, 10).size)

        // Unknown numbers muted by the setting: stored, muted and seen, no notification.
        AppSettings.getSharedPrefs(context).edit()
            .putString(context.getString(R.string.pref_unknown_number_reception), "mute").apply()
        deliver("5550104000", "Who am I")
        val muted = conversationOf("5550104000")
        assertEquals(true, muted.mute)
        assertEquals(true, DataSource.getMessages(context, muted.id, 10).single().seen)
        // Still one notification, the private one from above; none was added for the muted number.
        assertEquals(1, notifications.size)

        // The conversation open on screen is marked seen instead of notified.
        AppSettings.getSharedPrefs(context).edit().clear().apply()
        // createConversation returns the new id; putting it in the static field marks that
        // conversation as the one on screen.
        NotificationConstants.CONVERSATION_ID_OPEN = DataSource.createConversation("5550105000", context)
        deliver("5550105000", "Read live")
        assertEquals(true, DataSource.getMessages(context, NotificationConstants.CONVERSATION_ID_OPEN, 10).single().seen)
        // Still only the earlier private notification.
        assertEquals(1, notifications.size)
    }

    @Test
    fun autoRepliesAnswerByModeThenContactThenKeyword() {
        fun rule(type: String, pattern: String, response: String) =
            DataSource.insertAutoReply(context, AutoReply().apply { this.type = type; this.pattern = pattern; this.response = response }, false)
        // Null until something has been sent, then the address and text of the last send.
        fun lastSent() = shadowOf(SmsManager.getDefault()).lastSentTextMessageParams?.let { it.destinationAddress to it.text }
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams() // the phone's SmsManager outlives other tests
        // One rule per type. Together the deliveries show the order driving mode, then contact,
        // then keyword, and that keyword matching ignores case ("PRICE" matches "price").
        rule("keyword", "price", "See our site")
        rule("contact", "555-010-6000", "Call you later")
        rule("driving", "", "I am driving")

        deliver("5550107000", "Hello")
        // No rule matches "Hello", so only the incoming message is stored.
        assertEquals(listOf(0), DataSource.getMessages(context, conversationOf("5550107000").id, 10).map { it.type })
        deliver("5550107000", "What is the PRICE?")
        assertEquals("5550107000" to "See our site", lastSent())
        // Sorted because the stored reply's position among the incoming messages is not pinned
        // down; the 2 is the auto-reply that was sent.
        assertEquals(listOf(0, 0, 2), DataSource.getMessages(context, conversationOf("5550107000").id, 10).map { it.type }.sorted())
        deliver("5550106000", "What is the price?")
        // The contact rule answers even though the text contains the keyword; the contact was
        // stored with dashes and still matches.
        assertEquals("5550106000" to "Call you later", lastSent())
        AppSettings.drivingMode = true
        deliver("5550106000", "Hi again")
        // With driving mode on, its rule wins even for a number that has a contact rule.
        assertEquals("5550106000" to "I am driving", lastSent())
        // AppSettings is a shared object, so the flag is turned off again for the tests that
        // follow.
        AppSettings.drivingMode = false
    }

    companion object {
        /** An SMS-DELIVER PDU (3GPP) from [from] with [text] in UCS-2. */
        fun pdu(from: String, text: String): ByteArray {
            // The bytes follow the 3GPP SMS-DELIVER layout in order: service-centre field, first
            // octet, sender address, protocol identifier, data coding, timestamp, then the user
            // data with its length.
            val out = ByteArrayOutputStream()
            // A zero-length service-centre field, then the message's first octet.
            out.write(0); out.write(0x04)
            // Address length counts digits, not bytes. Digits are packed two per byte with the
            // nibbles swapped, padded with F when odd. For example, "5550101000" gives 55 05 01 01
            // 00, and "12345" becomes "12345F", giving 21 43 F5.
            out.write(from.length); out.write(0x81)
            (from + if (from.length % 2 == 1) "F" else "").chunked(2).forEach { out.write(("" + it[1] + it[0]).toInt(16)) }
            // Protocol identifier 0, then the data-coding byte for UCS-2.
            out.write(0); out.write(0x08)
            // A fixed seven-byte timestamp field, the same in every PDU this builds.
            out.write(byteArrayOf(0x42, 0x10, 0x61, 0x21, 0x43, 0x00, 0x00))
            // UTF-16BE matches UCS-2 for characters in the basic plane; "Hello there" gives 22
            // bytes.
            val body = text.toByteArray(Charsets.UTF_16BE)
            // The user-data length is the byte count in a single byte, so the encoded text must
            // fit in that one byte.
            out.write(body.size); out.write(body)
            return out.toByteArray()
        }
    }
}
