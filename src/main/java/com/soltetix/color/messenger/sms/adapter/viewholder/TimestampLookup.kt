/*
 * Finds the timestamp text view in the item view per call; the return type is declared non-null.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.soltetix.color.messenger.sms.R

internal class TimestampLookup(
    private val itemView: View
) : () -> TextView {
    override fun invoke(): TextView = itemView.findViewById(R.id.timestamp)
}
