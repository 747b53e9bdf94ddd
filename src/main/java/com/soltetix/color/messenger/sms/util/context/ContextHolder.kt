package com.soltetix.color.messenger.sms.util.context

import android.app.Activity
import android.content.Context

/**
 * Holds the application context (set by MessageApplication) and the main activity while it lives.
 */
object ContextHolder {

    var context: Context? = null

    @set:JvmName("putActivity")
    var activity: Activity? = null

    fun context(): Context? = context

    fun initActivity(activity: Activity) {
        this.activity = activity
        if (context == null) context = activity.applicationContext
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }
}
