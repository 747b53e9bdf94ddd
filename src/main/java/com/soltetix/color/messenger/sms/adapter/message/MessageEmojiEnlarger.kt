/*
 * Sets a message's text size to 35 when its data is non-empty and made only of text matched by the
 * emoji pattern. Otherwise it uses AppSettings.largeFont.
 */
package com.soltetix.color.messenger.sms.adapter.message

import com.soltetix.color.messenger.sms.adapter.viewholder.MessageViewHolder
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.util.Regex

class MessageEmojiEnlarger {
    private fun isNotEmpty(message: Message): Boolean {
        return message.data!!.isNotEmpty()
    }

    private fun onlyHasEmojis(message: Message): Boolean {
        val re = kotlin.text.Regex(Regex.EMOJI)
        // Removing every match leaves an empty string only if no character falls outside the
        // pattern, and a null data throws here.
        return message.data!!.replace(re, "").isEmpty()
    }

    fun enlarge(holder: MessageViewHolder, message: Message) {
        if (isNotEmpty(message) && onlyHasEmojis(message)) {
            holder.message!!.textSize = 35f
        } else {
            holder.message?.textSize = AppSettings.largeFont
        }
    }
}
