package com.soltetix.color.messenger.sms.util

import android.content.Context
import android.content.Intent

/**
 * Sets the unread count on the launcher icon through the badge broadcast that launchers listen to.
 */
class UnreadBadger(private val context: Context) {

    fun writeCount(count: Int) {
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component ?: return
        context.sendBroadcast(Intent("android.intent.action.BADGE_COUNT_UPDATE")
            .putExtra("badge_count", count)
            .putExtra("badge_count_package_name", context.packageName)
            .putExtra("badge_count_class_name", launcher.className))
    }

    fun clearCount() = writeCount(0)
}
