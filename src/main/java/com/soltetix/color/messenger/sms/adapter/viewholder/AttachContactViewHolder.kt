package com.soltetix.color.messenger.sms.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.soltetix.color.messenger.sms.R

/**
 * Both views are looked up once per holder, and the casts throw if either id is missing.
 */
class AttachContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val picture: ImageView
    val name: TextView

    init {
        picture = itemView.findViewById<View>(R.id.picture) as ImageView
        name = itemView.findViewById<View>(R.id.name) as TextView
    }
}
