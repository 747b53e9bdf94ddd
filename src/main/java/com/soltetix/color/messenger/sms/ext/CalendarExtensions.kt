/*
 * Compare two Calendars by year plus day of year, year plus week of year, or year alone. Each
 * reads fields from both instances.
 */
package com.soltetix.color.messenger.sms.ext

import java.util.Calendar

fun Calendar.isSameDay(other: Calendar): Boolean {
    return get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
}

/**
 * WEEK_OF_YEAR follows each calendar's locale settings. Days near New Year can share a week number
 * while their YEAR differs, and then this returns false.
 */
fun Calendar.isSameWeek(other: Calendar): Boolean {
    return get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            get(Calendar.WEEK_OF_YEAR) == other.get(Calendar.WEEK_OF_YEAR)
}

fun Calendar.isSameYear(other: Calendar): Boolean {
    return get(Calendar.YEAR) == other.get(Calendar.YEAR)
}
