/*
 * Builds the whole row once in init from its styled attributes. After that, other code reaches the
 * title, summary and widget views only through the public binding.
 */
package com.soltetix.color.messenger.sms.view.preference

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.databinding.RadioPreferenceViewBinding
import com.soltetix.color.messenger.sms.ext.setVisible

/** A row with a radio button, a title and a summary (hidden when empty), and an optional widget layout. */
class RadioPreferenceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Inflating with this as parent adds the layout's views to this LinearLayout. This property is
     * initialised before init runs, so the views exist when init fills them.
     */
    val binding = RadioPreferenceViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.RadioPreferenceView)
        binding.titleView.text = a.getString(R.styleable.RadioPreferenceView_title)
        val summary = a.getString(R.styleable.RadioPreferenceView_summary)
        binding.summaryView.text = summary
        // A null or empty summary hides the summary view.
        binding.summaryView.setVisible(!summary.isNullOrEmpty())
        val widget = a.getResourceId(R.styleable.RadioPreferenceView_widget, 0)
        // A resource id of 0 means no widget; any other layout is inflated into widgetFrame.
        if (widget != 0) View.inflate(context, widget, binding.widgetFrame)
        a.recycle()
    }
}
