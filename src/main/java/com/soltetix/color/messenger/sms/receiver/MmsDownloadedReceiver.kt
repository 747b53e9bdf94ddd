package com.soltetix.color.messenger.sms.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.io.File

/**
 * Told by the platform when an MMS that [MmsReceivedReceiver] asked for is downloaded: the file is
 * read, its message stored and notified, and the file deleted.
 */
class MmsDownloadedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val file = File(context.cacheDir, intent.getStringExtra(EXTRA_FILE) ?: return)
        // A failed download leaves no file, or one that is no m-retrieve-conf.
        if (file.exists()) MmsReceivedReceiver.receiveMessage(context, file.readBytes())
        file.delete()
    }

    companion object {
        const val EXTRA_FILE = "file"
    }
}
