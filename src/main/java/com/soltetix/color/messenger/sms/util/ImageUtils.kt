package com.soltetix.color.messenger.sms.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

object ImageUtils {
    /** The contact photo at the uri, or null when there is none or it can't be read. */
    fun getContactImage(imageUri: String?, context: Context?): Bitmap? {
        if (imageUri.isNullOrEmpty() || context == null) return null
        return try {
            context.contentResolver.openInputStream(Uri.parse(imageUri))?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
    }
}
