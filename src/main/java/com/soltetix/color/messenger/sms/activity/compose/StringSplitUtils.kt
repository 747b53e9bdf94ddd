package com.soltetix.color.messenger.sms.activity.compose

object StringSplitUtils {
    /**
     * Splits [text] at each [separator] (a plain string, not a pattern). A positive [limit] caps the
     * number of parts, the last holding the rest; zero or less means no cap and drops trailing
     * empty parts, like String.split in Java.
     */
    fun split(separator: String, text: String, limit: Int): List<String> {
        if (limit > 0) return text.split(separator, limit = limit)
        return text.split(separator).dropLastWhile { it.isEmpty() }
    }
}
