/*
 * Fetches the item view's contact text view on each call, or null if the layout lacks it.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.soltetix.color.messenger.sms.R

internal class ContactLookup(
    private val itemView: View
) : () -> TextView? {
    override fun invoke(): TextView? = itemView.findViewById(R.id.contact)
}
