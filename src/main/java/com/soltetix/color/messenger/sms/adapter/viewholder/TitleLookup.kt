/*
 * Finds the title text view in the item view on each call, typed as non-null.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.soltetix.color.messenger.sms.R

internal class TitleLookup(
    private val itemView: View
) : () -> TextView {
    override fun invoke(): TextView = itemView.findViewById(R.id.title)
}
