package com.soltetix.color.messenger.sms.base.utils

import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette

object ColorUtil {
    /**
     * Whether a picture is dark: by the luminance of the palette's dominant colour, or of the
     * bitmap's average colour when the palette has none. Below 0.5 is dark.
     */
    fun isBitmapDark(palette: Palette?, bitmap: Bitmap): Boolean {
        val color = palette?.dominantSwatch?.rgb ?: averageColor(bitmap)
        return ColorUtils.calculateLuminance(color) < 0.5
    }

    private fun averageColor(bitmap: Bitmap): Int {
        val pixel = Bitmap.createScaledBitmap(bitmap, 1, 1, true).getPixel(0, 0)
        return Color.rgb(Color.red(pixel), Color.green(pixel), Color.blue(pixel))
    }
}
