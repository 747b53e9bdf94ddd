package com.soltetix.color.messenger.sms.util.time

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils

object TimeUtils {

    @get:JvmName("nowMillis")
    val now: Long get() = System.currentTimeMillis()

    fun getNow() = now

    /** The time for today's messages, else the date (with the year when not this year). */
    fun formatTimestamp(context: Context, timestamp: Long): String = when {
        DateUtils.isToday(timestamp) -> DateFormat.getTimeFormat(context).format(timestamp)
        else -> DateUtils.formatDateTime(context, timestamp, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH)
    }
}
