/*
 * Holds four ARGB colour ints that default to 0. The companion builds a set from colour resource
 * ids, resolving each one through ContextCompat.getColor.
 */
package com.soltetix.color.messenger.sms.data

import android.content.Context
import androidx.core.content.ContextCompat
import com.soltetix.color.messenger.sms.R

/**
 * A theme colour with its dark, light and accent companions.
 */
class ColorSet(
    var color: Int = 0,
    var colorDark: Int = 0,
    var colorLight: Int = 0,
    var colorAccent: Int = 0
) {
    companion object {
        fun create(context: Context, color: Int, colorDark: Int, colorLight: Int, colorAccent: Int) = ColorSet(
            ContextCompat.getColor(context, color), ContextCompat.getColor(context, colorDark),
            ContextCompat.getColor(context, colorLight), ContextCompat.getColor(context, colorAccent)
        )

        /**
         * The blue set with an orange accent that AppSettings falls back to.
         */
        fun DEFAULT(context: Context) = create(
            context, R.color.materialBlue, R.color.materialBlueDark, R.color.materialBlueLight,
            R.color.materialOrangeAccent
        )
    }
}
