/*
 * Caches the picture and name views of one attachable-contact row, found once by id so an adapter
 * can fill them without repeated lookups.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.soltetix.color.messenger.sms.R

class AttachContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val picture: ImageView
    val name: TextView

    init {
        picture = itemView.findViewById<ImageView>(R.id.picture)
        name = itemView.findViewById<TextView>(R.id.name)
    }
}
