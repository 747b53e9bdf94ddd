/*
 * Compares the running platform's API level with a release code.
 */
package com.soltetix.color.messenger.sms.base.utils

import android.os.Build

object AndroidVersionUtil {
    /** Android 12 (API 31) or later. */
    fun isAndroidS(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}
