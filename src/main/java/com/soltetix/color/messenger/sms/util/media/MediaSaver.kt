package com.soltetix.color.messenger.sms.util.media

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.soltetix.color.messenger.sms.data.model.Message

/**
 * Copies a media message's attachment into the phone's shared storage (Pictures, Movies, Music or
 * Download, by its type).
 */
class MediaSaver(private val context: Context) {

    fun saveMedia(message: Message) {
        val mimeType = message.mimeType ?: return
        val source = Uri.parse(message.data ?: return)
        val (collection, folder) = when {
            mimeType.startsWith("image/") -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI to Environment.DIRECTORY_PICTURES
            mimeType.startsWith("video/") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI to Environment.DIRECTORY_MOVIES
            mimeType.startsWith("audio/") -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI to Environment.DIRECTORY_MUSIC
            else -> MediaStore.Downloads.EXTERNAL_CONTENT_URI to Environment.DIRECTORY_DOWNLOADS
        }
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "bin"
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "media_${message.timestamp}.$extension")
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
        val resolver = context.contentResolver
        val target = resolver.insert(collection, values) ?: return
        resolver.openInputStream(source)?.use { input ->
            resolver.openOutputStream(target)?.use { input.copyTo(it) }
        }
    }
}
