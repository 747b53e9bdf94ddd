package com.soltetix.color.messenger.sms.messages

import com.soltetix.color.messenger.sms.adapter.message.MessageListAdapter
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.Telephony
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.util.PhoneNumberUtils
import com.soltetix.color.messenger.sms.util.color.ColorUtils
import com.soltetix.color.messenger.sms.util.contact.ContactUtils

/**
 * Reads the phone's SMS and MMS stores (the Telephony providers). A thread of the phone becomes a
 * conversation of the app's database: the one stored already with the same numbers, else one whose
 * id is the thread's. Failures, such as a missing permission, read as no messages.
 */
object SmsMmsUtils {
    private const val ADDRESS_FROM = 137
    private const val ADDRESS_TO = 151
    /** MMS parts get ids above every SMS id, so that both can be stored in one table. */
    private const val MMS_ID_OFFSET = 1L shl 40
    /** A message already stored within this time, with the same data, is not imported again. */
    private const val SAME_MESSAGE_WINDOW_MS = 60_000L

    private class Row(val threadId: Long, val address: String, val message: Message)

    /** The phone's threads as conversations, newest first; with [unreadOnly] those with unread messages. */
    fun queryConversations(context: Context, unreadOnly: Boolean): List<Conversation> =
        readRows(context, 0).groupBy { it.threadId }.map { (threadId, rows) ->
            val numbers = numbersOf(rows)
            val last = rows.maxByOrNull { it.message.timestamp }!!.message
            Conversation().apply {
                id = DataSource.findConversationId(context, numbers) ?: threadId
                phoneNumbers = numbers
                idMatcher = PhoneNumberUtils.createIdMatcher(numbers)
                title = ContactUtils.findContactNames(numbers, context)
                imageUri = ContactUtils.findImageUri(numbers, context)
                snippet = if (last.mimeType == MimeType.TEXT_PLAIN) last.data
                    else MimeType.getTextDescription(context, last.mimeType)
                timestamp = last.timestamp
                read = rows.all { it.message.read }
                colors = ColorUtils.getRandomMaterialColor(context)
            }
        }.filter { !unreadOnly || !it.read }.sortedByDescending { it.timestamp }

    /**
     * The messages of the phone's stores newer than [since], each in its thread's conversation,
     * less those the conversation holds already (stored when they were received or sent).
     */
    fun queryMessages(context: Context, since: Long): List<Message> =
        readRows(context, since).groupBy { it.threadId }.flatMap { (threadId, rows) ->
            val conversationId = DataSource.findConversationId(context, numbersOf(rows)) ?: threadId
            rows.map { it.message.apply { this.conversationId = conversationId } }
        }.filter {
            !DataSource.hasMessage(context, it.conversationId, it.data, it.timestamp, SAME_MESSAGE_WINDOW_MS)
        }

    /** The sender of the MMS at [uri] (content://mms/ID), or "" when unknown. */
    fun getMmsFrom(uri: Uri, context: Context): String {
        val id = uri.lastPathSegment ?: return ""
        return addresses(context, id, ADDRESS_FROM).firstOrNull() ?: ""
    }

    /** The recipients of the MMS at [uri], comma separated, or null when none is known. */
    fun getMmsTo(uri: Uri, context: Context): String? {
        val id = uri.lastPathSegment ?: return null
        return addresses(context, id, ADDRESS_TO).takeIf { it.isNotEmpty() }?.joinToString(", ")
    }

    private fun numbersOf(rows: List<Row>) =
        rows.flatMap { it.address.split(",") }.map { PhoneNumberUtils.clearFormatting(it.trim()) }
            .filter { it.isNotEmpty() }.distinctBy { PhoneNumberUtils.createIdMatcher(it) }.joinToString(", ")

    private fun readRows(context: Context, since: Long): List<Row> {
        val rows = ArrayList<Row>()
        query(context, Telephony.Sms.CONTENT_URI, arrayOf(Telephony.Sms._ID, Telephony.Sms.THREAD_ID,
            Telephony.Sms.ADDRESS, Telephony.Sms.BODY, Telephony.Sms.DATE, Telephony.Sms.TYPE, Telephony.Sms.READ),
            Telephony.Sms.DATE + " > ?", arrayOf(since.toString())) {
            val address = it.getString(2) ?: return@query
            rows.add(Row(it.getLong(1), address, Message().apply {
                id = it.getLong(0)
                data = it.getString(3)
                timestamp = it.getLong(4)
                type = typeOf(it.getInt(5) == Telephony.Sms.MESSAGE_TYPE_INBOX)
                mimeType = MimeType.TEXT_PLAIN
                read = it.getInt(6) == 1
                seen = read
            }))
        }
        // MMS dates are in seconds.
        query(context, Telephony.Mms.CONTENT_URI, arrayOf(Telephony.Mms._ID, Telephony.Mms.THREAD_ID,
            Telephony.Mms.DATE, Telephony.Mms.MESSAGE_BOX, Telephony.Mms.READ),
            Telephony.Mms.DATE + " > ?", arrayOf((since / 1000).toString())) { mms ->
            val mmsId = mms.getString(0)
            val received = mms.getInt(3) == Telephony.Mms.MESSAGE_BOX_INBOX
            val address = addresses(context, mmsId, if (received) ADDRESS_FROM else ADDRESS_TO).joinToString(",")
            if (address.isEmpty()) return@query
            query(context, Uri.parse("content://mms/part"), arrayOf(Telephony.Mms.Part._ID,
                Telephony.Mms.Part.CONTENT_TYPE, Telephony.Mms.Part.TEXT),
                Telephony.Mms.Part.MSG_ID + " = ?", arrayOf(mmsId)) { part ->
                val contentType = part.getString(1) ?: return@query
                if (contentType == "application/smil") return@query
                val text = contentType == MimeType.TEXT_PLAIN
                rows.add(Row(mms.getLong(1), address, Message().apply {
                    id = MMS_ID_OFFSET + part.getLong(0)
                    data = if (text) part.getString(2) else "content://mms/part/" + part.getLong(0)
                    timestamp = mms.getLong(2) * 1000
                    type = typeOf(received)
                    mimeType = contentType
                    read = mms.getInt(4) == 1
                    seen = read
                }))
            }
        }
        return rows
    }

    /** 0 for a received message, 2 for a sent one (the app's message types). */
    private fun typeOf(received: Boolean) = if (received) 0 else MessageListAdapter.TYPE_SENT

    private fun addresses(context: Context, mmsId: String, type: Int): List<String> {
        val list = ArrayList<String>()
        query(context, Uri.parse("content://mms/$mmsId/addr"), arrayOf(Telephony.Mms.Addr.ADDRESS),
            Telephony.Mms.Addr.TYPE + " = ?", arrayOf(type.toString())) {
            it.getString(0)?.takeIf { address -> address.isNotEmpty() && address != "insert-address-token" }?.let(list::add)
        }
        return list
    }

    private fun query(context: Context, uri: Uri, projection: Array<String>, selection: String?,
                      args: Array<String>?, row: (Cursor) -> Unit) {
        try {
            context.contentResolver.query(uri, projection, selection, args, null)?.use { while (it.moveToNext()) row(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
