/*
 * Simulates an incoming MMS for debugging. testReceiveMms reads a stored URI, and insertMms uses
 * it to look up the sender and recipient, builds an image message with random text and saves it
 * under a fixed address only if the receive filter accepts it. After saving, the conversation may
 * be marked muted, blocked or private and the media may be auto-saved. The shared conversationId
 * carries the saved id from the save step to the list broadcasts. A notification is posted at the
 * end whether or not anything was saved.
 */
package com.soltetix.color.messenger.sms.debug

import com.soltetix.color.messenger.sms.adapter.message.MessageListAdapter
import android.content.Context
import android.net.Uri
import com.soltetix.color.messenger.sms.base.utils.UriStorageUtil
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.MmsSettings
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.fragment.block.BlacklistUtils
import com.soltetix.color.messenger.sms.messages.SmsMmsUtils
import com.soltetix.color.messenger.sms.receiver.ConversationListUpdatedReceiver
import com.soltetix.color.messenger.sms.receiver.MessageListUpdatedReceiver
import com.soltetix.color.messenger.sms.receiver.SmsReceivedReceiver
import com.soltetix.color.messenger.sms.service.notification.NotificationNotifier
import com.soltetix.color.messenger.sms.util.PrivateUtils
import com.soltetix.color.messenger.sms.util.contact.ContactUtils
import com.soltetix.color.messenger.sms.util.dual.DualSimUtils
import com.soltetix.color.messenger.sms.util.media.MediaSaver
import com.soltetix.color.messenger.sms.util.time.TimeUtils

object MmsTestUtils {
    /**
     * Reset on each call; set only when shouldSaveMessage accepts a message.
     */
    private var conversationId: Long? = null

    /**
     * Every run builds a new unread, unseen media message whose data is 100 random characters;
     * when shouldSaveMessage refuses it, nothing is stored or broadcast.
     */
    private fun insertMms(context: Context, firstSmsUri: Uri) {

        val from = SmsMmsUtils.getMmsFrom(firstSmsUri, context)
        val to = SmsMmsUtils.getMmsTo(firstSmsUri, context)

        val dataSource = DataSource
        val message = Message()
        message.type = MessageListAdapter.TYPE_MEDIA
        message.data = generateRandomText(100)
        message.timestamp = TimeUtils.now
        message.mimeType = MimeType.IMAGE_PNG
        message.read = false
        message.seen = false
        message.from = ContactUtils.findContactNames(from, context)
        // The recipient is kept as the SIM number only when at least one SIM is reported; with an
        // empty SIM list the field stays null.
        message.simPhoneNumber = if (DualSimUtils.getAvailableSims().isEmpty()) null else to
        message.sentDeviceId = -1

        // snippet for the conversation list
        val snippet = if (message.mimeType == MimeType.TEXT_PLAIN) message.data else MimeType.getTextDescription(
                context, message.mimeType!!)
        // the test message always goes to a fixed test address
        val groupConversation = "15550100000".contains(",")
        // With no comma in the address the conversation counts as single-recipient, so the sender
        // name found above is cleared.
        if (!groupConversation) {
            message.from = null
        }
        if (message.mimeType == MimeType.TEXT_PLAIN && from.contains("@")) {
            // remove the sender for emails
            message.data = message.data!!.replace(from + " ", "").replace(from, "")
        }
        conversationId = null
        if (SmsReceivedReceiver.shouldSaveMessage(context, message, "15550100000")) {
            conversationId = DataSource.insertMessage(message, "15550100000", context)
            // Each flag check fetches the conversation again and skips the update when none is
            // found; only the mute update omits requery = false.
            if (BlacklistUtils.isMutedAsUnknownNumber(context, from)) {
                val conversation = dataSource.getConversation(context, conversationId!!)
                if (conversation != null) {
                    conversation.mute = true
                    dataSource.updateConversationSettings(context, conversation)
                }
            }

            if (BlacklistUtils.isBlacklisted(context, from, message.data)) {
                val conversation = dataSource.getConversation(context, conversationId!!)
                if (conversation != null) {
                    conversation.blocked = true
                    dataSource.updateConversationSettings(context, conversation, requery = false)
                }
            }

            if (PrivateUtils.isPrivateNumber(context, from)) {
                val conversation = dataSource.getConversation(context, conversationId!!)
                if (conversation != null) {
                    conversation.isPrivate = true
                    dataSource.updateConversationSettings(context, conversation, requery = false)
                }
            }

            // save media message
            if (MmsSettings.autoSaveMedia && MimeType.TEXT_PLAIN != message.mimeType) {
                // A failure while saving media is printed and swallowed, so the list broadcasts
                // below still run.
                try {
                    MediaSaver(context).saveMedia(message);
                } catch (e: Exception) {
                    e.printStackTrace();
                }
            }

        }
        // update the conversation list and message list
        if (conversationId != null) {
            // Both lists are refreshed only for a saved message, and the conversation list
            // receives the snippet worked out before saving.
            ConversationListUpdatedReceiver.sendBroadcast(context, conversationId!!, snippet, false)
            MessageListUpdatedReceiver.sendBroadcast(context, conversationId!!)
        }

    }

    /**
     * Each character is drawn independently from a 53-character alphabet (26 upper, 26 lower,
     * space); a length of 3 gives three draws, such as "aZ ", and a length of 0 or less gives an
     * empty string because the range is empty.
     */
    fun generateRandomText(length: Int) : String {
        val text = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz "

        val randomText = (1..length)
            .map { text.random() }
            .joinToString("")
        return randomText
    }

    /**
     * Expects a URI stored earlier through UriStorageUtil; when readUri returns null, the !!
     * throws before any insert. The return value is false in every case.
     */
    fun testReceiveMms(context: Context): Boolean {
        val firstSmsUri = UriStorageUtil.readUri(context)
        insertMms(context, firstSmsUri!!)

        NotificationNotifier(context).notify()
        return false
    }
}
