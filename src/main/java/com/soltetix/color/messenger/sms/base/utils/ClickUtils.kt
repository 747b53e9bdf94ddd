package com.soltetix.color.messenger.sms.base.utils

import android.view.View
import java.util.WeakHashMap

private val lastClickTimes = WeakHashMap<View, Long>()

fun getLastClickTime(view: View): Long = lastClickTimes[view] ?: 0L

fun setLastClickTime(view: View, time: Long) {
    lastClickTimes[view] = time
}

/**
 * True for a repeat: a click on the view less than intervalMillis after the last one that counted.
 * A click that counts is remembered as the view's last click.
 */
fun isFastClick(view: View, intervalMillis: Long = 1000L): Boolean {
    val now = System.currentTimeMillis()
    if (now - getLastClickTime(view) < intervalMillis) return true
    setLastClickTime(view, now)
    return false
}

/** A click listener that ignores repeats within intervalMillis. */
fun View.setOnSingleClickListener(intervalMillis: Long = 1000L, onClick: (View) -> Unit) {
    setOnClickListener { if (!isFastClick(it, intervalMillis)) onClick(it) }
}
