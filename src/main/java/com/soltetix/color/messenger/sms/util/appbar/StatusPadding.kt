package com.soltetix.color.messenger.sms.util.appbar

import android.view.View

/** Moves the view's content below the status bar, for screens drawn under it. */
fun View.statusPadding() {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
    setPadding(paddingLeft, paddingTop + height, paddingRight, paddingBottom)
    if (layoutParams != null && layoutParams.height > 0) layoutParams.height += height
}
