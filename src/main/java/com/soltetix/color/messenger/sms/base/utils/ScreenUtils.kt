/*
 * Both sizes are read afresh on each call from the given context's resources and are not cached.
 */
package com.soltetix.color.messenger.sms.base.utils

import android.content.Context

/** The screen's size in px. */
object ScreenUtils {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
