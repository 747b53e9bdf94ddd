/*
 * Image picker callbacks; the three-argument overload also says whether the image was attached
 * from the camera.
 */
package com.soltetix.color.messenger.sms.listener

import android.net.Uri

interface ImageSelectedListener {
    fun onImageSelected(uri: Uri, mimeType: String)

    fun onImageSelected(uri: Uri, mimeType: String, attachingFromCamera: Boolean)

    fun isCurrentlySelected(uri: Uri): Boolean

    fun onGalleryPicker()
}
