package com.soltetix.color.messenger.sms.data

import android.content.Context
import com.soltetix.color.messenger.sms.R

/**
 * The mime types a message's data may have.
 */
object MimeType {
    const val TEXT_PLAIN = "text/plain"
    const val IMAGE_PNG = "image/png"
    const val IMAGE_GIF = "image/gif"

    fun isStaticImage(mimeType: String?) =
        mimeType != null && mimeType.startsWith("image/") && mimeType != IMAGE_GIF

    fun isVideo(mimeType: String) = mimeType.startsWith("video/")

    fun isAudio(mimeType: String) = mimeType.startsWith("audio/")

    /** The words shown as a snippet in place of a media message's data. */
    fun getTextDescription(context: Context, mimeType: String): String = context.getString(
        when {
            mimeType == IMAGE_GIF -> R.string.gif_message
            mimeType.startsWith("image/") -> R.string.picture_message
            isVideo(mimeType) -> R.string.video_message
            isAudio(mimeType) -> R.string.audio_message
            mimeType.contains("vcard") -> R.string.contact_card
            else -> R.string.media
        }
    )
}
