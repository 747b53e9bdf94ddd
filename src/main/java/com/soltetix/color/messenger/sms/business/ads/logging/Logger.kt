package com.soltetix.color.messenger.sms.business.ads.logging

import android.util.Log

/** Log lines of the ads code. */
object Logger {
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
