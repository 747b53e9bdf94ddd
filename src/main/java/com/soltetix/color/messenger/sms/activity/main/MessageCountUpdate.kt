/*
 * Shows eight counters in their paired TextViews as decimal strings; for example, 12 becomes "12".
 */
package com.soltetix.color.messenger.sms.activity.main

import android.widget.TextView

/**
 * Each view is paired with the count that follows it, so swapping arguments shows a count in the
 * wrong view. Call this on the main thread, since it sets view text directly.
 */
fun updateMessageCounts(
    inboxView: TextView,
    conversationListCount: Int,
    archivedView: TextView,
    archivedCount: Int,
    unreadView: TextView,
    unreadCount: Int,
    privateView: TextView,
    privateCount: Int,
    scheduleView: TextView,
    scheduleCount: Int,
    blockView: TextView,
    blockCount: Int,
    trashView: TextView,
    trashCount: Int,
    unknownView: TextView,
    unknownCount: Int
) {
    // show new values to the ui
    inboxView.text = conversationListCount.toString()
    archivedView.text = archivedCount.toString()
    unreadView.text = unreadCount.toString()
    privateView.text = privateCount.toString()
    scheduleView.text = scheduleCount.toString()
    blockView.text = blockCount.toString()
    trashView.text = trashCount.toString()
    unknownView.text = unknownCount.toString()
}
