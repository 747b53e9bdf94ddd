/*
 * Looks up the clipped image view in the item view on each invocation, yielding null when absent.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import android.view.View
import android.widget.ImageView
import com.soltetix.color.messenger.sms.R

internal class ClippedImageLookup(
    private val itemView: View
) : () -> ImageView? {
    override fun invoke(): ImageView? = itemView.findViewById(
        R.id.clipped_image
    )
}
