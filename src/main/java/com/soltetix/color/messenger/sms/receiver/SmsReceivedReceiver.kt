package com.soltetix.color.messenger.sms.receiver

import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import android.telephony.SubscriptionManager
import com.soltetix.color.messenger.sms.adapter.message.MessageListAdapter
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.fragment.block.BlacklistUtils
import com.soltetix.color.messenger.sms.messages.SendUtils
import com.soltetix.color.messenger.sms.service.notification.NotificationConstants
import com.soltetix.color.messenger.sms.service.notification.NotificationNotifier
import com.soltetix.color.messenger.sms.service.widget.MessengerAppWidgetProvider
import com.soltetix.color.messenger.sms.util.PhoneNumberUtils
import com.soltetix.color.messenger.sms.util.PrivateUtils
import com.soltetix.color.messenger.sms.util.dual.DualSimUtils

/**
 * Receives the SMS delivered to the default SMS app (SMS_DELIVER): the parts are joined, written to
 * the phone's inbox and stored in the sender's conversation, which is then blocked, made private or
 * muted by the blacklist, private-number and unknown-number rules; the lists are told and the new
 * message is notified unless its conversation is muted, or blocked while "Notify blocked messages" is off; a
 * mode's or rule's auto-reply answers it.
 */
class SmsReceivedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Telephony.Sms.Intents.SMS_DELIVER_ACTION) return
        val parts = Telephony.Sms.Intents.getMessagesFromIntent(intent)?.filterNotNull().orEmpty()
        val address = parts.firstOrNull()?.displayOriginatingAddress ?: return
        val body = parts.joinToString("") { it.displayMessageBody ?: "" }
        val subscriptionId = intent.getIntExtra(SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX, -1)
        receiveMessage(context, address, body, parts[0].timestampMillis, subscriptionId)
    }

    companion object {
        /** Messages that repeat one of the conversation's latest within this time are duplicates. */
        private const val DUPLICATE_WINDOW_MS = 60_000L

        /**
         * False when the conversation with [phoneNumbers] already holds this message (the same data
         * and type within a minute), as when a carrier delivers an SMS twice.
         */
        fun shouldSaveMessage(context: Context, message: Message, phoneNumbers: String): Boolean {
            val conversationId = DataSource.findConversationId(context, phoneNumbers) ?: return true
            return DataSource.getMessages(context, conversationId, 10).none {
                it.data == message.data && it.type == message.type &&
                    Math.abs(it.timestamp - message.timestamp) < DUPLICATE_WINDOW_MS
            }
        }

        /** Stores and notifies one incoming SMS; returns its conversation's id, or -1 when it was not saved. */
        private fun receiveMessage(context: Context, address: String, body: String, dateSent: Long, subscriptionId: Int): Long {
            val number = PhoneNumberUtils.clearFormatting(address)
            val message = Message()
            message.type = 0
            message.data = body.trim()
            message.timestamp = System.currentTimeMillis()
            message.mimeType = MimeType.TEXT_PLAIN
            message.read = false
            message.seen = false
            message.simPhoneNumber = DualSimUtils.getPhoneNumberFromSimSubscription(subscriptionId)
            message.sentDeviceId = -1
            if (!shouldSaveMessage(context, message, number)) return -1

            writeToInbox(context, address, body, message.timestamp, dateSent, subscriptionId)
            val conversationId = try {
                DataSource.insertMessage(message, number, context)
            } catch (e: Exception) {
                DataSource.ensureActionable(context)
                DataSource.insertMessage(message, number, context)
            }

            afterReceiving(context, conversationId, number, message.data, message.type)
            return conversationId
        }

        /**
         * Applies the blacklist, private-number and unknown-number rules to the conversation that
         * received a message, tells the lists and the widget, and notifies unless it is blocked or
         * muted (a muted one is marked seen).
         */
        internal fun afterReceiving(context: Context, conversationId: Long, number: String, text: String?, type: Int) {
            val conversation = DataSource.getConversation(context, conversationId) ?: return
            if (BlacklistUtils.isBlacklisted(context, number, text)) conversation.blocked = true
            if (PrivateUtils.isPrivateNumber(context, number)) conversation.isPrivate = true
            if (BlacklistUtils.isMutedAsUnknownNumber(context, number)) conversation.mute = true
            DataSource.updateConversationSettings(context, conversation, false)

            ConversationListUpdatedReceiver.sendBroadcast(context, conversationId, conversation.snippet,
                NotificationConstants.CONVERSATION_ID_OPEN == conversationId)
            MessageListUpdatedReceiver.sendBroadcast(context, conversationId, if (type == -1) null else text, type)
            MessengerAppWidgetProvider.refreshWidget(context)

            if (conversation.mute) DataSource.seenConversation(context, conversationId)
            if ((!conversation.blocked || NotificationNotifier.notifiesBlocked(context)) && !conversation.mute) NotificationNotifier(context).notify()
            if (!conversation.blocked && type == 0) findAutoReply(context, number, text)?.let { reply ->
                sendReply(context, conversationId, reply, number, conversation.simSubscriptionId)
            }
        }

        /** Stores [text] in the conversation as a message sent, and sends it to [to], as a reply is. */
        internal fun sendReply(context: Context, conversationId: Long, text: String, to: String, simSubscriptionId: Int?) {
            val message = Message()
            message.type = MessageListAdapter.TYPE_SENT
            message.data = text
            message.timestamp = System.currentTimeMillis()
            message.mimeType = MimeType.TEXT_PLAIN
            message.read = true
            message.seen = true
            DataSource.insertMessage(context, message, conversationId)
            SendUtils(simSubscriptionId).send(context, text, to)
        }

        /**
         * The automatic reply to a message from [number]: the text of the mode that is on (driving,
         * meeting or vacation), else of a rule for this contact, else of a keyword in [text].
         */
        internal fun findAutoReply(context: Context, number: String, text: String?): String? {
            val modes = mapOf("driving" to AppSettings.drivingMode, "meeting" to AppSettings.meetingMode,
                "vacation" to AppSettings.vacationMode)
            val replies = DataSource.getAutoRepliesAsList(context).filter { !it.response.isNullOrEmpty() }
            return (replies.firstOrNull { modes[it.type] == true }
                ?: replies.firstOrNull { it.type == "contact" && PhoneNumberUtils.clearFormatting(it.pattern) == number }
                ?: replies.firstOrNull { it.type == "keyword" && !it.pattern.isNullOrEmpty() && text?.contains(it.pattern!!, true) == true })
                ?.response
        }

        /** The default SMS app keeps the phone's own message store: the SMS goes to its inbox too. */
        private fun writeToInbox(context: Context, address: String, body: String, date: Long, dateSent: Long, subscriptionId: Int) {
            val values = ContentValues()
            values.put(Telephony.Sms.ADDRESS, address)
            values.put(Telephony.Sms.BODY, body)
            values.put(Telephony.Sms.DATE, date)
            values.put(Telephony.Sms.DATE_SENT, dateSent)
            values.put(Telephony.Sms.READ, 0)
            values.put(Telephony.Sms.SEEN, 0)
            values.put(Telephony.Sms.SUBSCRIPTION_ID, subscriptionId)
            try {
                context.contentResolver.insert(Telephony.Sms.Inbox.CONTENT_URI, values)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
