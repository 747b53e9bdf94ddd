package com.soltetix.color.messenger.sms.util.vcard

import android.content.Context
import com.soltetix.color.messenger.sms.data.model.Message

class VcardParserFactory {
    /** The parsers for the message: one for a vCard attachment, none for anything else. */
    fun getInstances(context: Context, message: Message): List<VcardParser> =
        if (message.mimeType?.contains("vcard", ignoreCase = true) == true) listOf(VcardParser(context)) else emptyList()
}
