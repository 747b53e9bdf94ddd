/*
 * Writes and reads MMS PDUs as header fields followed by an optional multipart body. sendRequest
 * emits fixed header bytes and one TO per recipient. It then writes each part as a uintvar header
 * length, a uintvar data length, the headers and the data. parse walks the headers with Reader,
 * keeping only the message type, sender and content location, and stops at the content type
 * header. It reads parts only from a multipart body. Reader holds one cursor, pos, that every read
 * advances; any read past the end throws, and parse turns that into null.
 */
package com.soltetix.color.messenger.sms.messages

import java.io.ByteArrayOutputStream

/**
 * The binary MMS messages (OMA MMS encapsulation) that the platform's SmsManager sends and
 * downloads: writes an m-send-req, reads the m-notification-ind of a WAP push and the
 * m-retrieve-conf of a download. Only the headers and parts this app uses are read.
 */
internal object MmsPdu {
    const val TYPE_SEND_REQ = 0x80
    const val TYPE_NOTIFICATION_IND = 0x82
    const val TYPE_RETRIEVE_CONF = 0x84

    private const val MESSAGE_TYPE = 0x8C
    private const val TRANSACTION_ID = 0x98
    private const val MMS_VERSION = 0x8D
    private const val FROM = 0x89
    private const val TO = 0x97
    private const val CONTENT_TYPE = 0x84
    private const val CONTENT_LOCATION = 0x83
    private const val PART_CONTENT_LOCATION = 0x8E
    private const val MULTIPART_MIXED = 0xA3
    private const val CHARSET_UTF8 = 0xEA

    /** Well-known content types (WSP assigned numbers) that parts use. */
    private val WELL_KNOWN_TYPES = mapOf(0x03 to "text/plain", 0x1D to "image/gif", 0x1E to "image/jpeg",
        0x20 to "image/png", 0x21 to "image/tiff", 0x23 to "application/vnd.wap.multipart.mixed",
        0x33 to "application/vnd.wap.multipart.related")

    /**
     * sendRequest writes data raw, and Reader copies each part's range out of the PDU into it.
     */
    class Part(val contentType: String, val data: ByteArray)
    class Pdu(val type: Int, val from: String?, val contentLocation: String?, val parts: List<Part>)

    /** An m-send-req to [recipients] with the parts in their order. */
    fun sendRequest(transactionId: String, recipients: List<String>, parts: List<Part>): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(MESSAGE_TYPE); out.write(TYPE_SEND_REQ)
        out.write(TRANSACTION_ID); text(out, transactionId)
        out.write(MMS_VERSION); out.write(0x92)
        out.write(FROM); out.write(1); out.write(0x81)
        // Each recipient gets its own TO field. parse strips this same suffix from the sender.
        recipients.forEach { out.write(TO); text(out, "$it/TYPE=PLMN") }
        out.write(CONTENT_TYPE); out.write(MULTIPART_MIXED)
        // The part count comes first, as Reader.parts reads it before any part.
        uintvar(out, parts.size)
        parts.forEachIndexed { i, part ->
            val headers = ByteArrayOutputStream()
            if (part.contentType == "text/plain") {
                // Traced through contentType: 3 is read as a length, and 0x83 as a well-known
                // number whose low seven bits, 0x03, map to text/plain. The rest of those three
                // bytes is skipped.
                headers.write(3); headers.write(0x83); headers.write(0x81); headers.write(CHARSET_UTF8)
            } else {
                // Other types go as NUL-ended text, which contentType returns as is when its first
                // byte is 0x20 to 0x7F.
                text(headers, part.contentType)
            }
            // Locations are named part0, part1 and so on by index.
            headers.write(PART_CONTENT_LOCATION); text(headers, "part$i")
            // The header length is taken after the headers are built, so the written lengths match
            // the written bytes.
            uintvar(out, headers.size())
            uintvar(out, part.data.size)
            headers.writeTo(out)
            out.write(part.data)
        }
        return out.toByteArray()
    }

    /** Reads a PDU; null when it is not one. */
    fun parse(bytes: ByteArray): Pdu? = try {
        Reader(bytes).pdu()
    } catch (e: IndexOutOfBoundsException) {
        // Truncated input, such as a string without its NUL or a length past the end, lands here.
        null
    }

    private fun text(out: ByteArrayOutputStream, value: String) {
        // Strings end with a 0 byte, which Reader.string looks for.
        out.write(value.toByteArray()); out.write(0)
    }

    /**
     * Worked example: 300 leaves shift at 7 and writes 0x82 then 0x2C. A value of 0 writes one
     * 0x00 byte. Every byte but the last has its top bit set.
     */
    private fun uintvar(out: ByteArrayOutputStream, value: Int) {
        var shift = 28
        while (shift > 0 && (value ushr shift) == 0) shift -= 7
        while (shift > 0) { out.write(((value ushr shift) and 0x7F) or 0x80); shift -= 7 }
        out.write(value and 0x7F)
    }

    /**
     * pos is shared by all read methods, so they must be called in the order the bytes appear.
     */
    private class Reader(val bytes: ByteArray) {
        var pos = 0

        fun pdu(): Pdu? {
            var type = -1
            var from: String? = null
            var location: String? = null
            var multipart = false
            while (pos < bytes.size) {
                val field = byte()
                // Unknown fields are skipped by the shape of their value, so unread headers don't
                // stop the loop.
                when (field) {
                    MESSAGE_TYPE -> type = byte()
                    FROM -> {
                        // end is taken from the value length before reading inside it. pos
                        // therefore lands after the field even when the token isn't 0x80 and from
                        // stays null.
                        val end = length().let { it + pos }
                        if (byte() == 0x80) from = encodedString()
                        pos = end
                    }
                    CONTENT_LOCATION -> location = string()
                    // The content type is the last header read, and the body starts after it, so
                    // the loop breaks here.
                    CONTENT_TYPE -> { multipart = contentType().startsWith("application/vnd.wap.multipart"); break }
                    else -> skipValue()
                }
            }
            // A PDU with no message type header gives null.
            if (type == -1) return null
            // Without a multipart type, or with nothing after the headers, the PDU has no parts.
            val parts = if (multipart && pos < bytes.size) parts() else emptyList()
            return Pdu(type, from?.substringBefore("/TYPE="), location, parts)
        }

        /**
         * Reads the count, then for each part both lengths before its headers. pos is reset to
         * headersEnd, so header fields after the content type are skipped.
         */
        fun parts(): List<Part> = (0 until uintvar()).map {
            val headersLength = uintvar()
            val dataLength = uintvar()
            val headersEnd = pos + headersLength
            val type = contentType()
            pos = headersEnd
            Part(type, bytes.copyOfRange(pos, pos + dataLength)).also { pos += dataLength }
        }

        /** A content type: well-known number, text, or a length-prefixed value with parameters. */
        fun contentType(): String {
            val first = peek()
            // A single byte at 0x80 or above is a well-known number. An unknown number reads as
            // application/octet-stream.
            if (first >= 0x80) return WELL_KNOWN_TYPES[byte() and 0x7F] ?: "application/octet-stream"
            if (first in 0x20..0x7F) return string()
            // Otherwise the value is length-prefixed: its type is read, and any parameters after
            // it are skipped by jumping to end.
            val end = length() + pos
            val type = if (peek() >= 0x80) WELL_KNOWN_TYPES[byte() and 0x7F] ?: "application/octet-stream" else string()
            pos = end
            return type
        }

        fun encodedString(): String {
            // Plain text, or an empty string starting with 0, is read directly. Otherwise the
            // value is a length, then a charset value to skip, then the text.
            if (peek() in 0x20..0x7F || peek() == 0) return string()
            val end = length() + pos
            skipValue()
            return string().also { pos = end }
        }

        fun skipValue() {
            val first = peek()
            when {
                // A single-byte value.
                first >= 0x80 -> pos++
                first <= 30 || first == 31 -> pos = length() + pos
                else -> string()
            }
        }

        /**
         * A first byte of 31 means a uintvar length follows. Smaller bytes are the length itself.
         */
        fun length(): Int {
            val first = byte()
            return if (first == 31) uintvar() else first
        }

        fun string(): String {
            // A leading 0x7F or 0x22 byte is not part of the text.
            if (peek() == 0x7F || peek() == 0x22) pos++
            val start = pos
            // Runs to the NUL. Without one the index goes past the end, and parse returns null.
            while (bytes[pos] != 0.toByte()) pos++
            return String(bytes, start, pos++ - start)
        }

        /**
         * Worked example: 0x82 0x2C gives 2, then (2 shl 7) or 0x2C = 300.
         */
        fun uintvar(): Int {
            var value = 0
            do {
                val b = byte()
                value = (value shl 7) or (b and 0x7F)
            } while (b and 0x80 != 0)
            return value
        }

        /**
         * Masking gives bytes from 0 to 255, since Kotlin's Byte is signed.
         */
        fun peek() = bytes[pos].toInt() and 0xFF
        fun byte() = bytes[pos++].toInt() and 0xFF
    }
}
