package com.soltetix.color.messenger.sms.util

object Regex {
    /** One emoji: pictographs, symbols, flags, keycaps, with their joiners and modifiers. */
    const val EMOJI = "(?:[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{2300}-\\x{23FF}\\x{2B00}-\\x{2BFF}" +
        "\\x{1F1E6}-\\x{1F1FF}\\x{3030}\\x{303D}\\x{3297}\\x{3299}\\x{00A9}\\x{00AE}\\x{2122}\\x{2190}-\\x{21FF}" +
        "\\x{FE0F}\\x{200D}\\x{20E3}\\x{E0020}-\\x{E007F}]|[#*0-9]\\x{FE0F}?\\x{20E3})"
}
