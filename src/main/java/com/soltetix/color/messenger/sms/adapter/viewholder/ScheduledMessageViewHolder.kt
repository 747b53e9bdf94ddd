/*
 * Holds the date title, message text, message container and image views of a scheduled message
 * row, all found once when the holder is created.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.soltetix.color.messenger.sms.R

class ScheduledMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleDate: TextView = itemView.findViewById(R.id.title_date)

    val message: TextView = itemView.findViewById(R.id.message)
    val messageHolder: View = itemView.findViewById(R.id.message_holder)

    val image: ImageView = itemView.findViewById(R.id.image)

    init {
        // The image is clipped to its view outline, so a shaped background such as rounded corners
        // also trims the picture.
        image.clipToOutline = true
    }


}
