package com.soltetix.color.messenger.sms.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** A vertical linear layout manager whose scrolling can be switched off (setCanScroll(false)). */
class FixedScrollLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    private var canScroll = true

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    override fun canScrollVertically(): Boolean = canScroll && super.canScrollVertically()
}
