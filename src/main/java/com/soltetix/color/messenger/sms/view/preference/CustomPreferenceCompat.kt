/*
 * An androidx preference that restyles its title and summary on each bind, using theme colors and
 * the app's medium and regular fonts.
 */
package com.soltetix.color.messenger.sms.view.preference

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.customize.font.FontDataManager

class CustomPreferenceCompat : Preference {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // Either view may be missing from the row layout, so every styling call is null-safe and a
        // missing view is skipped.
        val tvSummary = holder.findViewById(android.R.id.summary) as TextView?
        val tvTitle = holder.findViewById(android.R.id.title) as TextView?
        tvTitle?.setTextColor(ThemeColorUtils.listTitleColor())
        // Typeface.NORMAL keeps the font's own weight, with no added bold or italic.
        tvTitle?.setTypeface(
            FontDataManager.getMediumTypeface(holder.itemView.context, false),
            Typeface.NORMAL
        )
        tvSummary?.setTextColor(ThemeColorUtils.listSummeryColor())
        tvSummary?.setTypeface(
            FontDataManager.getRegularTypeface(holder.itemView.context, false),
            Typeface.NORMAL
        )
    }
}
