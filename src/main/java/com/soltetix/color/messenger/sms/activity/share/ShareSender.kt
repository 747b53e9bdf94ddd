/*
 * Sends a quick-share message from the page's text entry and optional media, and reports success
 * as a Boolean. It first stores the outgoing message or messages through DataSource, which yields
 * the conversation's thread id. It then marks that conversation read, loads it to pick the SIM,
 * and hands the actual send to SendUtils. It ends by broadcasting list updates and refreshing the
 * widget. Any exception along the way turns into a false result.
 */
package com.soltetix.color.messenger.sms.activity.share

import com.soltetix.color.messenger.sms.adapter.message.MessageListAdapter
import android.net.Uri

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.messages.SendUtils
import com.soltetix.color.messenger.sms.receiver.ConversationListUpdatedReceiver
import com.soltetix.color.messenger.sms.receiver.MessageListUpdatedReceiver
import com.soltetix.color.messenger.sms.service.widget.MessengerAppWidgetProvider
import com.soltetix.color.messenger.sms.util.PhoneNumberUtils
import com.soltetix.color.messenger.sms.util.dual.DualSimUtils
import com.soltetix.color.messenger.sms.util.time.TimeUtils

import recipient.Recipient

class ShareSender(private val page: QuickSharePage) {

    fun sendMessage(): Boolean {
        try {
            val text = page.messageEntry.text
            // This checks the raw entry text, so whitespace-only text still gets past here; if it
            // trims to empty and there is no media, threadId stays null, the !! below throws, and
            // the catch returns false.
            if (text.isEmpty() && page.mediaData == null) {
                return false
            }

            // The trim predicate strips every character whose code is at or below a space, so
            // control characters go as well as blanks.
            val messageText = page.messageEntry.text.toString().trim { it <= ' ' }
            // All recipients become one string of unformatted numbers joined by ", ", and every
            // insert and send below gets that same string.
            val recipients = page.contactEntry.recipients.joinToString(", ") { it: Recipient ->
                PhoneNumberUtils.clearFormatting(it.contact.phoneNumber)
            }

            // When there is both text and media, two messages are stored, and threadId ends up
            // holding the id from the media insert.
            var threadId: Long? = null
            if (messageText.isNotEmpty()) {
                val msg = createMessage(messageText)
                threadId = DataSource.insertMessage(msg, recipients, page.context)
            }

            if (page.mediaData != null) {
                // The media message stores the media string as its data, and the text/plain
                // default is overwritten by page.mimeType on the next line.
                val msg = createMessage(page.mediaData!!)
                msg.mimeType = page.mimeType!!
                threadId = DataSource.insertMessage(msg, recipients, page.context)
            }

            DataSource.readConversation(page.context, threadId!!)
            val conversation = DataSource.getConversation(page.activity, threadId)
            if (conversation == null) {
                return false
            }
            if (page.mediaData != null) {
                // The conversation's SIM subscription id chooses the sending SIM, and with media
                // the text and the parsed attachment Uri go out in a single send call.
                SendUtils(conversation.simSubscriptionId)
                    .send(page.context, messageText, recipients, Uri.parse(page.mediaData!!), page.mimeType!!)
            } else {
                SendUtils(conversation.simSubscriptionId)
                    .send(page.context, messageText, recipients)
            }

            // The list snippet is the localized "you" label, a colon and the trimmed text, and it
            // is flagged as read.
            ConversationListUpdatedReceiver.sendBroadcast(page.context, conversation.id,
                page.context.getString(R.string.you) + ": " + messageText, true)
            MessageListUpdatedReceiver.sendBroadcast(page.context, conversation.id)
            MessengerAppWidgetProvider.refreshWidget(page.context)
            return true
        } catch (e: Exception) {
            return false
        }
    }

    private fun createMessage(
        messageText: String,
        mimeType: String = MimeType.TEXT_PLAIN
    ): Message {
        val message = Message()
        message.type = MessageListAdapter.TYPE_SENT
        message.data = messageText
        message.timestamp = TimeUtils.now
        message.mimeType = mimeType
        message.read = true
        message.seen = true
        // A SIM number is recorded only when more than one SIM is available, and it stays null on
        // single-SIM devices.
        message.simPhoneNumber = if (DualSimUtils.getAvailableSims().size > 1) {
            DualSimUtils.getDefaultPhoneNumber()
        } else null
        message.sentDeviceId = -1
        return message
    }
}
