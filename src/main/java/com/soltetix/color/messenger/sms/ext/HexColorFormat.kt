package com.soltetix.color.messenger.sms.ext

/** How Int.toHexColor writes a colour: ARGB as #AARRGGBB. */
enum class HexColorFormat {
    ARGB {
        override fun transform(color: Int) = String.format("#%08X", color)
    };

    abstract fun transform(color: Int): String
}
