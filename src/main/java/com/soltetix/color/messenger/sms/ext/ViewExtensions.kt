package com.soltetix.color.messenger.sms.ext

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** dp to px with the screen's density, rounded: 16.toDp() is 48 on an xxhdpi screen. */
fun Int.toDp(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("toDpOf")
fun toDp(dp: Int): Int = dp.toDp()

/** Visible when true, gone (no layout space) when false. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun ImageView.setTint(@ColorInt color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

fun View.setBackgroundTint(@ColorInt color: Int) {
    backgroundTintList = ColorStateList.valueOf(color)
}

/** The code form of android:animateLayoutChanges. */
fun ViewGroup.setAnimateLayoutChanges(animate: Boolean) {
    layoutTransition = if (animate) LayoutTransition() else null
}

/** The resource id the theme gives the attribute, 0 when it gives none. */
fun Context.resolveThemeAttribute(@AttrRes attr: Int): Int {
    val value = TypedValue()
    return if (theme.resolveAttribute(attr, value, true)) value.resourceId else 0
}

fun Context.resolveThemeColorStateList(@AttrRes attr: Int): ColorStateList? {
    val array = obtainStyledAttributes(intArrayOf(attr))
    try {
        return array.getColorStateList(0)
    } finally {
        array.recycle()
    }
}
