/*
 * Callback that is handed the Uri of a recorded audio clip.
 */
package com.soltetix.color.messenger.sms.listener

import android.net.Uri

interface AudioRecordedListener {
    fun onRecorded(uri: Uri)
}
