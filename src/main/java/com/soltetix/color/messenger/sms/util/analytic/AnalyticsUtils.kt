package com.soltetix.color.messenger.sms.util.analytic

import android.content.Context
import android.util.Log

/**
 * The app's usage events. No analytics service is linked in this build, so events go to the log.
 */
object AnalyticsUtils {
    private const val TAG = "AnalyticsUtils"

    fun logEvent(context: Context?, event: String) {
        Log.i(TAG, event)
    }

    /** The duration of an import of the system messages, in ms. */
    fun importFinished(context: Context, duration: Long) {
        Log.i(TAG, "importFinished $duration")
    }
}
