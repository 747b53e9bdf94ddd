/*
 * Builds the counter label for a draft SMS: "segments/characters remaining", a blank, "MMS", or
 * null. The text may first lose its accent marks, is then measured by the platform SMS length
 * calculator, and the result is checked against the MMS conversion settings.
 */
package com.soltetix.color.messenger.sms.util.message

import android.telephony.SmsMessage

import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.MmsSettings

import java.text.Normalizer

object MessageCountHelper {

    private fun formatCount(numberOfMessages: Int, charRemaining: Int): String {
        return "$numberOfMessages/$charRemaining"
    }

    fun getMessageCounterText(messagesText: String): String? {
        var messagesText = messagesText
        val stripUnicode = AppSettings.stripUnicode
        val mmsSettings = MmsSettings
        val convertLongMessagesToMMS = mmsSettings.convertLongMessagesToMMS
        val maxMessageCountBeforeMmsConversion =
            mmsSettings.numberOfMessagesBeforeMms
        if (stripUnicode) {
            // Decomposing the text and removing combining marks turns "é" into "e", which can keep
            // the text in the 7-bit alphabet.
            messagesText = Normalizer.normalize(messagesText, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
        }
        val segmentsCount: Int
        val charRemaining: Int
        try {
            // Index 0 holds the segment count and index 2 the code units left in the last segment;
            // any exception yields no label.
            val info = SmsMessage.calculateLength(messagesText, false)
            segmentsCount = info[0]
            charRemaining = info[2]
        } catch (e: Exception) {
            return null
        }
        // A single segment such as "hi" (1 segment, 158 left) shows "1/158" whatever the MMS
        // setting.
        if (segmentsCount == 1 && charRemaining < 160) {
            return formatCount(segmentsCount, charRemaining)
        }
        if (!convertLongMessagesToMMS) {
            if (segmentsCount > 1) {
                return formatCount(segmentsCount, charRemaining)
            }
            return null
        }
        var counter: String? = null
        when {
            segmentsCount <= 1 -> {
                counter = ""
            }
            // With a limit of 3, two or three segments show the count, while four become "MMS".
            2 <= segmentsCount && segmentsCount <= maxMessageCountBeforeMmsConversion -> {
                counter = formatCount(segmentsCount, charRemaining)
            }
            else -> {
                counter = "MMS"
            }
        }
        return counter
    }
}
