/*
 * Looks up the lock icon image view in the item view on each call, or null if absent.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import android.view.View
import android.widget.ImageView
import com.soltetix.color.messenger.sms.R

internal class LockIconLookup(
    private val itemView: View
) : () -> ImageView? {
    override fun invoke(): ImageView? = itemView.findViewById<ImageView>(
        R.id.lock
    )
}
