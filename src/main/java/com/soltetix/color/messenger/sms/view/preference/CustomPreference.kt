/*
 * A plain preference row on a custom layout, with an optional divider line and pro badge that two
 * boolean XML attributes turn on. init reads both flags once at construction. onBindView applies
 * them on every bind and dims the row when it is disabled.
 */
package com.soltetix.color.messenger.sms.view.preference

import android.content.Context
import android.preference.Preference
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.soltetix.color.messenger.sms.R

@Suppress("DEPRECATION")
class CustomPreference : Preference {
    private var mLine: View? = null
    private var mProIv: ImageView? = null
    private var isShowPro = false
    private var isShowLine = false

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    fun init(attrs: AttributeSet?) {
        layoutResource = R.layout.preference_custom
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomPreference)
        // Index 0: show the divider line, index 1: show the pro badge
        isShowLine = ta.getBoolean(0, false)
        isShowPro = ta.getBoolean(1, false)
        // The typed array must be recycled once both flags have been read.
        ta.recycle()
    }

    public override fun onBindView(view: View?) {
        super.onBindView(view)
        if (view != null) {
            // Disabled rows are drawn at 30% opacity instead of being hidden.
            view.alpha = if (isEnabled) 1.0f else 0.3f
            mLine = view.findViewById(R.id.line_view)
            // A layout without this view is left unchanged.
            if (mLine != null) {
                mLine!!.visibility = if (isShowLine) View.VISIBLE else View.GONE
            }
            mProIv = view.findViewById(R.id.pro_iv)
            if (mProIv != null) {
                mProIv!!.visibility = if (isShowPro) View.VISIBLE else View.GONE
            }
        }
    }
}
