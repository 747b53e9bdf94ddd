package com.soltetix.color.messenger.sms.view.swipetodismiss

import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.R

/**
 * Fills the gap that rows leave while they slide into place after a swiped row was taken out (or
 * put back), so the wallpaper does not flash through the list.
 */
class SwipeItemDecoration : RecyclerView.ItemDecoration() {
    private val paint = Paint()

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.itemAnimator?.isRunning != true) return
        paint.color = ContextCompat.getColor(parent.context, R.color.swipeBackground)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.translationY != 0f) {
                canvas.drawRect(child.left.toFloat(), child.top.toFloat(), child.right.toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }
}
