package com.soltetix.color.messenger.sms.base.utils

import android.os.Handler
import android.os.Looper

object ThreadUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Runs the block on the main thread after delayMillis. */
    fun postOnMainThreadDelayed(block: () -> Unit, delayMillis: Long) {
        mainHandler.postDelayed(block, delayMillis)
    }
}
