package com.soltetix.color.messenger.sms.fragment.mode

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * A switch that a tap does not flip: the click listener runs (the mute switch opens the snooze
 * menu) and the state changes only through setChecked.
 */
class NoClickableSwitchCompat @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {

    /** The preferences the mode screen keeps this switch's state in. */
    var sharedPreferences: SharedPreferences? = null

    override fun toggle() {}
}
