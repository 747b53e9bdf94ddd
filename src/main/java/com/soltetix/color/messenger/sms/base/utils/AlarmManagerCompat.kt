/*
 * Wraps AlarmManager so exact alarms are checked, requested and set the same way on every API
 * level. The two permission methods cover the check that API 31 added; cancelAlarm only cancels an
 * alarm when its PendingIntent matches the one given to scheduleAlarm.
 */
package com.soltetix.color.messenger.sms.base.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

public class AlarmManagerCompat(private val alarmManager: AlarmManager) {
    public fun openExactAlarmSettingPage(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
            context.startActivity(intent)
        }
    }

    public fun canScheduleExactAlarms(): Boolean {
        val result: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            result = alarmManager.canScheduleExactAlarms()
        } else {
            // Exact alarms need no permission before API 31.
            result = true
        }
        return result
    }

    public fun scheduleAlarm(triggerAtMillis: Long, operation: PendingIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // RTC_WAKEUP reads triggerAtMillis as wall-clock epoch milliseconds and wakes the
            // device; currentTimeMillis() plus 60000 fires about a minute later, even in Doze.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                triggerAtMillis,
                operation
            )
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation)
        }
    }

    public fun cancelAlarm(operation: PendingIntent) {
        alarmManager.cancel(operation)
    }
}
