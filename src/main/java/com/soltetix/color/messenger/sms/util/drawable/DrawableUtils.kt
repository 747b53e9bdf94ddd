package com.soltetix.color.messenger.sms.util.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object DrawableUtils {
    /** A solid shape of the colour: rounded by the radius, or an oval. */
    fun createBackgroundDrawable(color: Int, radiusPx: Int, isOval: Boolean): Drawable = GradientDrawable().apply {
        setColor(color)
        if (isOval) shape = GradientDrawable.OVAL else cornerRadius = radiusPx.toFloat()
    }
}
