package com.soltetix.color.messenger.sms.util

object StringUtils {

    /** Joins the parts; a null part adds nothing. */
    fun splicing(vararg parts: String?): String = splicing(StringBuilder(), *parts)

    fun splicing(builder: StringBuilder, vararg parts: String?): String {
        parts.forEach { if (it != null) builder.append(it) }
        return builder.toString()
    }

    /** Each word starting with a capital letter: "private box" gives "Private Box". */
    fun titleize(text: String): String =
        text.split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.uppercaseChar() } }
}
