/*
 * Keeps a process-wide stack of activities that callers register and unregister, so code can
 * finish the top one, finish all of them, or test which is on top. Entries stay referenced until
 * removeActivity, finishTopActivity or clearAllActivities drops them.
 */
package com.soltetix.color.messenger.sms.base.utils

import android.app.Activity
import java.util.Stack

public object ActivityManager {
    private val activityStack: Stack<Activity> = Stack<Activity>()

    public fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    public fun clearAllActivities() {
        for (activity in activityStack) {
            activity.finish()
        }
        activityStack.clear()
    }

    public fun finishActivity(activity: Activity) {
        // Leaves the stack unchanged; only removeActivity drops the entry.
        activity.finish()
    }

    public fun finishTopActivity() {
        if (!activityStack.isEmpty()) {
            val activity: Activity = activityStack.pop()
            activity.finish()
        }
    }

    public fun isActivityOnTop(activity: Activity): Boolean {
        if (!activityStack.isEmpty()) {
            return activityStack.peek() == activity
        }
        return false
    }

    public fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }
}
