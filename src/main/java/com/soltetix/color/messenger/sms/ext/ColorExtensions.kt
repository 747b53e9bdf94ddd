/*
 * Formats a colour Int as a hex string by delegating to the given format's transform, with ARGB as
 * the default.
 */
package com.soltetix.color.messenger.sms.ext

import androidx.annotation.ColorInt

fun @receiver:ColorInt Int.toHexColor(format: HexColorFormat = HexColorFormat.ARGB): String =
        format.transform(this)
