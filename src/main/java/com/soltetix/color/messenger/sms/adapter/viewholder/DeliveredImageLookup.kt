/*
 * Wraps finding the delivered image view inside an item view as a no-argument function, searched
 * again on each call.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import android.view.View
import android.widget.ImageView

import com.soltetix.color.messenger.sms.R

class DeliveredImageLookup(private val itemView: View) : Function0<ImageView?> {
    override fun invoke(): ImageView? {
        return itemView.findViewById<ImageView>(R.id.delivered)
    }
}
