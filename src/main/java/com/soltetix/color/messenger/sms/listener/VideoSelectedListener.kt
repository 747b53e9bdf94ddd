/*
 * Video picker callbacks that mirror the image ones; the three-argument overload adds whether the
 * video was attached from the camera.
 */
package com.soltetix.color.messenger.sms.listener

import android.net.Uri

interface VideoSelectedListener {
    fun onVideoSelected(uri: Uri, mimeType: String)

    fun onVideoSelected(uri: Uri, mimeType: String, attachingFromCamera: Boolean)

    fun isVideoSelected(uri: Uri): Boolean

    fun onVideoPicker()
}
