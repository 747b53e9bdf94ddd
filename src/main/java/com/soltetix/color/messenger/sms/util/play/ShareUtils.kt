/*
 * Hands plain text to other apps through the system share chooser.
 */
package com.soltetix.color.messenger.sms.util.play

import android.app.Activity
import android.content.Intent

object ShareUtils {
    /** Opens the system share sheet with the text. */
    fun shareText(activity: Activity, subject: String, text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, text)
        // The subject serves as both the subject extra and the chooser's title.
        activity.startActivity(Intent.createChooser(intent, subject))
    }
}
