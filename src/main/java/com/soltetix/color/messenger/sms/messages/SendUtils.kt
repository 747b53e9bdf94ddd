package com.soltetix.color.messenger.sms.messages

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.Telephony
import android.telephony.SmsManager
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.MmsSettings
import com.soltetix.color.messenger.sms.util.PhoneNumberUtils
import java.io.File
import java.text.Normalizer

/**
 * Sends messages through the platform's SmsManager, from the SIM of [subscriptionId] (the default
 * SMS SIM when null): text as SMS, one to each recipient, and media, or text longer than the MMS
 * settings allow, as one MMS to all recipients. The signature is added to the text unless
 * [forceNoSignature]; accents are stripped when the settings ask. A sent SMS is written to the
 * phone's sent box, as the default SMS app must; the callers store the message in the app's database.
 */
class SendUtils(private val subscriptionId: Int? = null) {

    var forceNoSignature = false

    /** Sends [text] to the comma separated [recipients]; returns the sent box row of the last SMS. */
    fun send(context: Context, text: String, recipients: String): Uri? = send(context, text, recipients, null, null)

    /**
     * Sends [text] and, when given, the media at [data] of [mimeType]. For media, returns the uri of
     * the app's own copy of it, which stays readable after the sender's grant ends.
     */
    fun send(context: Context, text: String, recipients: String, data: Uri?, mimeType: String?): Uri? {
        val numbers = recipients.split(",").map { PhoneNumberUtils.clearFormatting(it.trim()) }.filter { it.isNotEmpty() }
        if (numbers.isEmpty()) return null
        val body = prepareText(text)
        val manager = smsManager()
        if (data == null || mimeType == null) {
            val parts = if (body.isEmpty()) return null else divide(body)
            if (MmsSettings.convertLongMessagesToMMS && parts.size > MmsSettings.numberOfMessagesBeforeMms) {
                sendMms(context, manager, numbers, body, null, null)
                return null
            }
            var uri: Uri? = null
            numbers.forEach { number ->
                if (parts.size == 1) manager.sendTextMessage(number, null, body, null, null)
                else manager.sendMultipartTextMessage(number, null, parts, null, null)
                uri = writeToSentBox(context, number, body)
            }
            return uri
        }
        return sendMms(context, manager, numbers, body, data, mimeType)
    }

    /**
     * The SMS parts of [text], as the platform divides them for the GSM alphabet (escaped characters
     * counted twice) or UCS-2, without splitting a character.
     */
    @Suppress("DEPRECATION")
    private fun divide(text: String): ArrayList<String> {
        val id = if (subscriptionId == null || subscriptionId == -1) SmsManager.getDefaultSmsSubscriptionId() else subscriptionId
        return SmsManager.getSmsManagerForSubscriptionId(id).divideMessage(text)
    }

    private fun prepareText(text: String): String {
        var body = text
        val signature = AppSettings.signature
        if (!forceNoSignature && !signature.isNullOrEmpty() && body.isNotEmpty()) body += "\n" + signature
        if (AppSettings.stripUnicode) body = Normalizer.normalize(body, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
        return body
    }

    @Suppress("DEPRECATION")
    private fun smsManager(): SmsManager =
        if (subscriptionId == null || subscriptionId == -1) SmsManager.getDefault()
        else SmsManager.getSmsManagerForSubscriptionId(subscriptionId)

    /** Copies the media into the app's files, writes the MMS for the platform and sends it. */
    private fun sendMms(context: Context, manager: SmsManager, numbers: List<String>, text: String,
                        data: Uri?, mimeType: String?): Uri? {
        val parts = ArrayList<MmsPdu.Part>()
        if (text.isNotEmpty()) parts.add(MmsPdu.Part("text/plain", text.toByteArray()))
        var copy: Uri? = null
        if (data != null && mimeType != null) {
            val bytes = context.contentResolver.openInputStream(data)?.use { it.readBytes() } ?: return null
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "bin"
            val file = mediaFile(context, "media_${System.currentTimeMillis()}.$extension")
            file.writeBytes(bytes)
            copy = shareableUri(context, file)
            parts.add(MmsPdu.Part(mimeType, bytes))
        }
        val transactionId = "T" + System.currentTimeMillis().toString(16)
        val pdu = File(context.cacheDir, "$transactionId.pdu")
        pdu.writeBytes(MmsPdu.sendRequest(transactionId, numbers, parts))
        manager.sendMultimediaMessage(context, shareableUri(context, pdu), null, null, null)
        return copy
    }

    private fun writeToSentBox(context: Context, number: String, body: String): Uri? {
        val values = ContentValues()
        values.put(Telephony.Sms.ADDRESS, number)
        values.put(Telephony.Sms.BODY, body)
        values.put(Telephony.Sms.DATE, System.currentTimeMillis())
        values.put(Telephony.Sms.READ, 1)
        values.put(Telephony.Sms.SEEN, 1)
        subscriptionId?.let { values.put(Telephony.Sms.SUBSCRIPTION_ID, it) }
        return try {
            context.contentResolver.insert(Telephony.Sms.Sent.CONTENT_URI, values)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        /** A file in the app's MMS media folder (res/xml/provider_paths.xml shares it). */
        internal fun mediaFile(context: Context, name: String) = File(File(context.filesDir, "mms").apply { mkdirs() }, name)

        /** A content uri of the app's FileProvider for a file in its MMS or cache folder. */
        internal fun shareableUri(context: Context, file: File): Uri =
            FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    }
}
