/*
 * EditText that reports no autofill type on API 26 and keeps the AppCompat default on every other
 * version; its three constructors forward unchanged to the matching superclass constructors.
 */
package com.soltetix.color.messenger.sms.data.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

class FixAutofillEditText : AppCompatEditText {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context) : super(context)

    // autofill is disabled on Android 8.0 only
    override fun getAutofillType(): Int {
        return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            View.AUTOFILL_TYPE_NONE
        } else super.getAutofillType()

    }
}
