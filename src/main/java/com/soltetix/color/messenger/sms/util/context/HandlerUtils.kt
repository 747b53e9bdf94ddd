/*
 * Sends work to the main thread through one shared Handler on the main looper.
 */
package com.soltetix.color.messenger.sms.util.context

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread. */
object HandlerUtils {
    private val handler = Handler(Looper.getMainLooper())

    fun runOnUiThread(block: () -> Unit) {
        // On the main thread the block runs at once, synchronously; elsewhere it is queued.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }

    fun postDelayed(block: () -> Unit, delayMillis: Long) {
        handler.postDelayed(block, delayMillis)
    }
}
