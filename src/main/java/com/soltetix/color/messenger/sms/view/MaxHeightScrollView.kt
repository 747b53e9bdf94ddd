/*
 * Caps the scroll view's height by replacing the height constraint during measurement.
 */
package com.soltetix.color.messenger.sms.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.soltetix.color.messenger.sms.R

/** A scroll view that grows with its content up to max_height, then scrolls. */
class MaxHeightScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {

    private val maxHeight: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.max_height_scroll_view)
        // The value is 0 when the attribute is unset, and 0 turns the cap off.
        maxHeight = a.getDimensionPixelSize(R.styleable.max_height_scroll_view_max_height, 0)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST lets short content stay small. The parent's own limit is replaced, so a 300px
        // cap measures up to 300 even when the parent offered 200.
        val heightSpec = if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
