/*
 * Finds the message text view inside the item view on each call, or null if the layout lacks it.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.soltetix.color.messenger.sms.R

internal class MessageTextLookup(
    private val itemView: View
) : () -> TextView? {
    override fun invoke(): TextView? = itemView.findViewById<TextView>(
        R.id.message
    )
}
