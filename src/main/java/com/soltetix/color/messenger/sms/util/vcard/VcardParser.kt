package com.soltetix.color.messenger.sms.util.vcard

import android.content.Context
import android.net.Uri
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.model.Message

/**
 * Turns a vCard attachment into a text message with the card's name and phone numbers.
 */
class VcardParser(private val context: Context) {

    /** The text message, or null when the card can't be read or holds neither name nor number. */
    fun parse(message: Message): Message? {
        val lines = try {
            context.contentResolver.openInputStream(Uri.parse(message.data ?: return null))
                ?.bufferedReader()?.use { it.readLines() } ?: return null
        } catch (e: Exception) {
            return null
        }
        val name = lines.firstOrNull { it.startsWith("FN", ignoreCase = true) }?.substringAfter(':')?.trim()
        val numbers = lines.filter { it.startsWith("TEL", ignoreCase = true) }.map { it.substringAfter(':').trim() }
        if (name.isNullOrEmpty() && numbers.isEmpty()) return null
        return Message().apply {
            conversationId = message.conversationId
            type = message.type
            data = (listOfNotNull(name?.takeIf { it.isNotEmpty() }) + numbers).joinToString("\n")
            mimeType = MimeType.TEXT_PLAIN
            timestamp = message.timestamp + 1
            read = message.read
            seen = message.seen
            from = message.from
            simPhoneNumber = message.simPhoneNumber
        }
    }
}
