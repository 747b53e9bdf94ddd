/*
 * Simulates an incoming SMS for debugging, using a random body and SIM value and a fixed sender.
 * testReceiveSMS first calls insertSms, which saves the message into the app's own store through
 * DataSource, flags the conversation as blocked or private and broadcasts list updates. It then
 * writes a copy into the system SMS inbox on an IO coroutine. Unless insertSms returned -1 for a
 * muted conversation, it may mute the conversation and then posts a notification.
 */
package com.soltetix.color.messenger.sms.debug

import android.content.ContentValues
import android.content.Context
import android.provider.Telephony

import com.soltetix.color.messenger.sms.activity.compose.StringSplitUtils
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.fragment.block.BlacklistUtils
import com.soltetix.color.messenger.sms.helper.CoroutineHelper
import com.soltetix.color.messenger.sms.receiver.ConversationListUpdatedReceiver
import com.soltetix.color.messenger.sms.receiver.MessageListUpdatedReceiver
import com.soltetix.color.messenger.sms.service.notification.NotificationConstants
import com.soltetix.color.messenger.sms.service.notification.NotificationNotifier
import com.soltetix.color.messenger.sms.util.PhoneNumberUtils
import com.soltetix.color.messenger.sms.util.PrivateUtils
import com.soltetix.color.messenger.sms.util.dual.DualSimUtils
import com.soltetix.color.messenger.sms.util.time.TimeUtils

import kotlinx.coroutines.launch

import kotlin.random.Random

object SmsTestUtils {

    /**
     * Runs on the IO coroutine and returns at once, so the inbox row may be written after the
     * caller has moved on; any insert exception is only printed and never reaches the caller.
     */
    private fun insertInternalSms(context: Context, address: String, body: String, dateSent: Long) {
        CoroutineHelper.IO.launch {
            val values = ContentValues(5)
            values.put("address", address)
            values.put("body", body)
            // "date" is the receive time taken now, while "date_sent" keeps the caller's value.
            values.put("date", TimeUtils.now)
            values.put("read", "1")
            values.put("date_sent", dateSent)
            try {
                context.contentResolver.insert(Telephony.Sms.Inbox.CONTENT_URI, values)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the conversation id, or -1 when that conversation is muted, so the caller can skip
     * notifying.
     */
    private fun insertSms(context: Context, address: String, body: String, subscriptionId: Int): Long {
        var address = address
        var body = body
        var addressValue = address

        // short sender: take the address from the first word of the body if it contains "@"
        if (address.length <= 5) {
            // A limit of 0 means no limit on splitting; with address "12345" and body "a@b hi
            // there", addressValue becomes "a@b" and body becomes "hi there".
            val tokens = Regex(" ").split(body, 0)
            if (tokens[0].contains("@")) {
                addressValue = tokens[0]
                body = StringSplitUtils.split(" ", body, 0).drop(1).joinToString(" ")
            }
        }

        // The cleaned address is used for both the conversation lookup and the insert below.
        address = PhoneNumberUtils.clearFormatting(addressValue)

        val message = Message()
        message.type = 0
        // Removes leading and trailing characters up to and including space, which covers control
        // characters as well as blanks.
        message.data = body.trim { it <= ' ' }
        message.timestamp = TimeUtils.now
        message.mimeType = MimeType.TEXT_PLAIN
        message.isRead = false
        message.isSeen = false
        message.simPhoneNumber = DualSimUtils.getNumberFromSimSlot(subscriptionId)
        message.sentDeviceId = -1L

        // A null id means no conversation exists yet; the insertMessage overload that takes the
        // address then creates one and returns its id.
        var conversationId = DataSource.findConversationId(context, address)
        if (conversationId == null) {
            try {
                conversationId = DataSource.insertMessage(message, address, context)
            } catch (e: Exception) {
                // After ensureActionable the insert is retried once; a second failure propagates
                // out of insertSms.
                DataSource.ensureActionable(context)
                conversationId = DataSource.insertMessage(message, address, context)
            }
        } else {
            try {
                DataSource.insertMessage(context, message, conversationId)
            } catch (e: Exception) {
                DataSource.ensureActionable(context)
                DataSource.insertMessage(context, message, conversationId)
            }
        }

        // If this returns null, the block and private checks below are skipped and the
        // conversation is treated as not muted.
        val conversation = DataSource.getConversation(context, conversationId)

        // block if need
        if (BlacklistUtils.isBlacklisted(context, address, body) && conversation != null) {
            conversation.blocked = true
            DataSource.updateConversationSettings(context, conversation, false)
        }

        // private number
        if (PrivateUtils.isPrivateNumber(context, address) && conversation != null) {
            conversation.isPrivate = true
            DataSource.updateConversationSettings(context, conversation, false)
        }

        // The last flag is true only when this conversation is the one recorded as open in
        // NotificationConstants.
        ConversationListUpdatedReceiver.sendBroadcast(context, conversationId, body, NotificationConstants.CONVERSATION_ID_OPEN == conversationId)
        // This passes the trimmed text, while the conversation-list broadcast above passes the
        // untrimmed body.
        MessageListUpdatedReceiver.sendBroadcast(context, conversationId, message.data, message.type)

        val isMute = conversation?.mute ?: false
        if (isMute) {
            DataSource.seenConversation(context, conversationId)
            return -1L //mute
        }
        return conversationId
    }

    /**
     * The upper bound is exclusive, so results fall in 10000000..99999999.
     */
    fun generateRandomNumber() = Random.nextInt(10000000, 100000000)
    /**
     * Each of the length characters is drawn from 52 letters plus a space, so length 0 yields "".
     */
    fun generateRandomText(length: Int): String {
        return (1..length)
            .map { "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz ".random() }
            .joinToString("");
    }
    fun generateRandomPhoneNumber(): String {
        // The draw is 1..9; because upper bounds are exclusive, cases 1 to 3 always give 3, 5 and
        // 7, and cases 6 to 9 give 3..9.
        val code = when (Random.nextInt(1, 10)) {
            1 -> Random.nextInt(3, 4)
            2 -> Random.nextInt(5, 6)
            3 -> Random.nextInt(7, 8)
            4 -> 8
            5 -> 9
            else -> Random.nextInt(3, 10)
        }
        val rest = (1..9).map { Random.nextInt(0, 10) }.joinToString("")
        // The result is always 11 digits: "1", one code digit and nine random digits, e.g. "13"
        // followed by "123456789".
        return ("1${code}${rest}")
    }

    /**
     * The random subscriptionId is used only as the SIM slot lookup for the stored message.
     */
    fun testReceiveSMS(context: Context): Boolean {
        val subscriptionId = generateRandomNumber()
        val address = "15550001234"
        val body = generateRandomText(50)
        val dateSent = TimeUtils.now

        val conversationId = insertSms(context, address, body, subscriptionId)
        if (conversationId != -2L) {
            // The inbox copy is written asynchronously and may finish after the notification is
            // posted.
            insertInternalSms(context, address, body, dateSent)
        }

        // notify conversation
        if (conversationId != -1L && conversationId != -2L) {
            if (BlacklistUtils.isMutedAsUnknownNumber(context, address)) {
                var conversation = DataSource.getConversation(context, conversationId)
                if (conversation != null) {
                    // Setting mute here does not stop the notification below; later calls will see
                    // mute in insertSms and return -1.
                    conversation.mute = true
                    DataSource.updateConversationSettings(context, conversation)
                }
            }

            NotificationNotifier(context).notify()
        }

        return false
    }
}
