/*
 * Looks up the checkbox in the item view on every call; null means the layout has none.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import android.view.View
import android.widget.CheckBox
import com.soltetix.color.messenger.sms.R

internal class CheckboxLookup(
    private val itemView: View
) : () -> CheckBox? {
    override fun invoke(): CheckBox? = itemView.findViewById(R.id.checkbox)
}
