package com.soltetix.color.messenger.sms.util

import android.app.Activity
import android.app.ActivityManager
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.config.AppSettings

object ActivityUtils {
    /** The title and colour of the activity's card in the recent apps. */
    fun setTaskDescription(
        activity: Activity,
        title: String = activity.getString(R.string.app_name),
        color: Int = AppSettings.mainColorSet.color
    ) {
        @Suppress("DEPRECATION")
        activity.setTaskDescription(ActivityManager.TaskDescription(title, null, color or 0xFF000000.toInt()))
    }
}
