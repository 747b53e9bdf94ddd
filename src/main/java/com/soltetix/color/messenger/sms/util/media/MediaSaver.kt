/*
 * Saves an attachment according to its type and the user's save-location preference. When a folder
 * has been chosen, the bytes are copied into a plain file there. Otherwise a MediaStore entry is
 * inserted into the shared collection for the type, and the bytes are streamed into it.
 */
package com.soltetix.color.messenger.sms.util.media

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.model.Message
import java.io.File

/**
 * Copies a media message's attachment into the folder picked in the MMS settings, or else into the
 * phone's shared storage (Pictures, Movies, Music or Download, by its type).
 */
class MediaSaver(private val context: Context) {

    fun saveMedia(message: Message) {
        // A message without a type or data is skipped silently.
        val mimeType = message.mimeType ?: return
        val source = Uri.parse(message.data ?: return)
        val (collection, folder) = when {
            mimeType.startsWith("image/") -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI to Environment.DIRECTORY_PICTURES
            mimeType.startsWith("video/") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI to Environment.DIRECTORY_MOVIES
            mimeType.startsWith("audio/") -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI to Environment.DIRECTORY_MUSIC
            else -> MediaStore.Downloads.EXTERNAL_CONTENT_URI to Environment.DIRECTORY_DOWNLOADS
        }
        // An unknown type falls back to the extension bin. For example, image/jpeg gives "media_",
        // then the timestamp, then ".jpg".
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "bin"
        val name = "media_${message.timestamp}.$extension"
        val chosen = PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.pref_mms_save_location), null)
        // The preference value is used as a filesystem path, and a second save of the same message
        // overwrites the file.
        if (chosen != null) {
            context.contentResolver.openInputStream(source)?.use { input -> File(chosen, name).outputStream().use { input.copyTo(it) } }
            return
        }
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        // RELATIVE_PATH places the entry in that shared folder, and MediaStore accepts this column
        // from Android 10.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
        val resolver = context.contentResolver
        // If the insert fails, nothing is written.
        val target = resolver.insert(collection, values) ?: return
        resolver.openInputStream(source)?.use { input ->
            resolver.openOutputStream(target)?.use { input.copyTo(it) }
        }
    }
}
