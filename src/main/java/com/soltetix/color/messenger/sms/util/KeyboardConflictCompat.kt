package com.soltetix.color.messenger.sms.util

import android.graphics.Rect
import android.view.View
import android.view.Window
import android.widget.FrameLayout

/**
 * Keeps a full-screen window's content above the soft keyboard: the content's height follows the
 * visible part of the window.
 */
object KeyboardConflictCompat {
    fun assistWindow(window: Window) {
        val content = window.decorView.findViewById<FrameLayout>(android.R.id.content)
        val child: View = content.getChildAt(0) ?: return
        var lastHeight = 0
        child.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            child.getWindowVisibleDisplayFrame(rect)
            val visible = rect.bottom
            if (visible != lastHeight) {
                val full = child.rootView.height
                child.layoutParams.height = if (full - visible > full / 4) visible else FrameLayout.LayoutParams.MATCH_PARENT
                child.requestLayout()
                lastHeight = visible
            }
        }
    }
}
