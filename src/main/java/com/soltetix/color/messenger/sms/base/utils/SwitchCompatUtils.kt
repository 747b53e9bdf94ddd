/*
 * Builds checked/unchecked colour state lists from one colour and applies them as tints. Thumb and
 * track apply to both switch kinds and the button tint to check boxes.
 */
package com.soltetix.color.messenger.sms.base.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.CheckBox
import android.widget.Switch
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.CompoundButtonCompat

/** Colours switches and check boxes in a theme colour: the colour when checked, grey when not. */
object SwitchCompatUtils {
    /**
     * State lists match in order. The checked entry comes first, and the empty set matches every
     * other state, so it must stay last as the fallback.
     */
    private val CHECKED = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())

    private fun thumb(color: Int) = ColorStateList(CHECKED, intArrayOf(color, Color.parseColor("#F1F1F1")))

    /**
     * The checked track is the colour at alpha 0x80. For example, 0xFF2196F3 becomes 0x802196F3,
     * about half opaque.
     */
    private fun track(color: Int) =
        ColorStateList(CHECKED, intArrayOf(ColorUtils.setAlphaComponent(color, 0x80), Color.parseColor("#4D000000")))

    fun updateSwitchCompatColor(switch: SwitchCompat, color: Int) {
        switch.thumbTintList = thumb(color)
        switch.trackTintList = track(color)
    }

    fun updateSwitchCompatColor(switch: Switch, color: Int) {
        switch.thumbTintList = thumb(color)
        switch.trackTintList = track(color)
    }

    fun setCheckBoxColor(checkBox: CheckBox, color: Int) {
        CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList(CHECKED, intArrayOf(color, Color.GRAY)))
    }
}
