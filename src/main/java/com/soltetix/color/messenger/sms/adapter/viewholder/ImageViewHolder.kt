/*
 * Caches the image and checkmark views of one image grid cell and carries the bound item's Uri and
 * MIME type, which an adapter sets and reads later; both stay null until assigned.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.soltetix.color.messenger.sms.R

class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val image: ImageView
    val selectedCheckmarkLayout: ImageView
    var uri: Uri? = null
    var mimeType: String? = null

    init {
        image = itemView.findViewById<ImageView>(R.id.image)
        selectedCheckmarkLayout = itemView.findViewById<ImageView>(R.id.selected_checkmark_layout)
    }
}
