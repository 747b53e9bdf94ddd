/*
 * Extends the androidx switch preference so that each of its three constructors calls
 * setChecked(false) once the superclass is built, so every new instance is unchecked after
 * construction.
 */
package com.soltetix.color.messenger.sms.view.preference

import android.content.Context
import android.util.AttributeSet

import androidx.preference.SwitchPreference

class AlwaysOffSwitchPreference : SwitchPreference {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setChecked(false)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setChecked(false)
    }

    constructor(context: Context) : super(context) {
        setChecked(false)
    }
}
