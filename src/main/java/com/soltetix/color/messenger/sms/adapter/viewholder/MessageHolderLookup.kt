/*
 * Finds the message holder view in the item view per call, returning null if missing.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import android.view.View
import com.soltetix.color.messenger.sms.R

internal class MessageHolderLookup(
    private val itemView: View
) : () -> View? {
    override fun invoke(): View? = itemView.findViewById(R.id.message_holder)
}
