/*
 * Holds the thumbnail, selection checkmark and play button views of a video item, plus the item's
 * uri and MIME type.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.soltetix.color.messenger.sms.R

class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val image: ImageView = itemView.findViewById(R.id.video_image)
    val selectedCheckmarkIv: ImageView = itemView.findViewById(R.id.selected_checkmark_iv)
    val playButton: ImageView = itemView.findViewById(R.id.play_button)

    /**
     * Both uri and mimeType start as null and can be reassigned whenever the holder is reused.
     */
    var uri: Uri? = null
    var mimeType: String? = null
}
