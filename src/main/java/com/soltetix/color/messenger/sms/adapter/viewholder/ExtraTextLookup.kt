/*
 * Wraps finding the extra text view inside an item view as a no-argument function, searched on
 * each call.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import android.view.View
import android.widget.TextView

import com.soltetix.color.messenger.sms.R

class ExtraTextLookup(private val itemView: View) : Function0<TextView?> {
    override fun invoke(): TextView? {
        return itemView.findViewById<TextView>(R.id.extra)
    }
}
