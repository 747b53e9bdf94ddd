package com.soltetix.color.messenger.sms.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import android.telephony.SmsManager
import android.telephony.SubscriptionManager
import android.webkit.MimeTypeMap
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.MmsSettings
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.messages.MmsPdu
import com.soltetix.color.messenger.sms.messages.SendUtils
import com.soltetix.color.messenger.sms.service.worker.ParseVcardWorker
import com.soltetix.color.messenger.sms.util.PhoneNumberUtils
import com.soltetix.color.messenger.sms.util.media.MediaSaver
import java.io.File

/**
 * Receives MMS for the default SMS app: the WAP push (WAP_PUSH_DELIVER) announces one, which is
 * then downloaded through the platform's SmsManager; when the download is done, each part (text
 * or media, kept in the app's files; [MmsDownloadedReceiver]) is stored in the sender's conversation under the same
 * blacklist, private-number and unknown-number rules as an SMS, and notified; a contact card is
 * also read into a text message ([ParseVcardWorker]).
 */
class MmsReceivedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Telephony.Sms.Intents.WAP_PUSH_DELIVER_ACTION) download(context, intent)
    }

    private fun download(context: Context, intent: Intent) {
        val pdu = MmsPdu.parse(intent.getByteArrayExtra("data") ?: return) ?: return
        if (pdu.type != MmsPdu.TYPE_NOTIFICATION_IND) return
        val location = pdu.contentLocation ?: return
        val name = "download_${System.currentTimeMillis()}.pdu"
        val file = File(context.cacheDir, name)
        val done = PendingIntent.getBroadcast(context, name.hashCode(),
            Intent(context, MmsDownloadedReceiver::class.java).putExtra(MmsDownloadedReceiver.EXTRA_FILE, name),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        val subscriptionId = intent.getIntExtra(SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX, -1)
        @Suppress("DEPRECATION")
        val manager = if (subscriptionId == -1) SmsManager.getDefault() else SmsManager.getSmsManagerForSubscriptionId(subscriptionId)
        manager.downloadMultimediaMessage(context, location, SendUtils.shareableUri(context, file), null, done)
    }

    companion object {
        /** Stores and notifies a downloaded MMS (an m-retrieve-conf); returns its conversation's id or -1. */
        fun receiveMessage(context: Context, bytes: ByteArray): Long {
            val pdu = MmsPdu.parse(bytes)?.takeIf { it.type == MmsPdu.TYPE_RETRIEVE_CONF } ?: return -1
            val number = PhoneNumberUtils.clearFormatting(pdu.from ?: return -1)
            var conversationId = -1L
            pdu.parts.filter { it.contentType != "application/smil" }.forEachIndexed { i, part ->
                val message = Message()
                message.type = 0
                message.timestamp = System.currentTimeMillis() + i
                message.mimeType = part.contentType
                message.read = false
                message.seen = false
                message.data = if (part.contentType == MimeType.TEXT_PLAIN) String(part.data) else {
                    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(part.contentType) ?: "bin"
                    val file = SendUtils.mediaFile(context, "media_${message.timestamp}.$extension")
                    file.writeBytes(part.data)
                    SendUtils.shareableUri(context, file).toString()
                }
                if (SmsReceivedReceiver.shouldSaveMessage(context, message, number)) {
                    conversationId = DataSource.insertMessage(message, number, context)
                    // A contact card also gets a text message with its name and numbers.
                    if (part.contentType.contains("vcard", true)) ParseVcardWorker.enqueueWork(context, message)
                    // Media is saved to the phone when auto-save is on; a failed save is only logged.
                    if (MmsSettings.autoSaveMedia && part.contentType != MimeType.TEXT_PLAIN) {
                        try { MediaSaver(context).saveMedia(message) } catch (e: Exception) { e.printStackTrace() }
                    }
                }
            }
            if (conversationId == -1L) return -1
            val text = pdu.parts.firstOrNull { it.contentType == MimeType.TEXT_PLAIN }?.let { String(it.data) }
            SmsReceivedReceiver.afterReceiving(context, conversationId, number, text, -1)
            return conversationId
        }
    }
}
