/*
 * Collapses and expands a frame by cutting its measured size. setExpanded either jumps straight to
 * 0 or 1, or runs a ValueAnimator whose frames all go through setExpansion. setExpansion sets
 * state, visibility and expansion, requests a layout and tells the listener. onMeasure then reads
 * expansion to size the frame and shift its children.
 */
package com.soltetix.color.messenger.sms.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator
import android.widget.FrameLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.soltetix.color.messenger.sms.R
import kotlin.math.roundToInt

/**
 * A frame that shows a fraction of its content, from 0 (collapsed, gone) to 1 (expanded): vertical
 * by default, horizontal with android:orientation="horizontal". Expanding and collapsing animate
 * over el_duration ms; the listener hears each step with the state (COLLAPSED, COLLAPSING,
 * EXPANDING, EXPANDED). el_parallax moves the content with the edge (1) or keeps it still (0).
 */
class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun interface OnExpansionUpdateListener {
        fun onExpansionUpdate(expansionFraction: Float, state: Int)
    }

    private var duration: Int
    private var parallax: Float
    private var horizontal: Boolean
    private var interpolator: Interpolator = FastOutSlowInInterpolator()
    private var animator: ValueAnimator? = null
    private var listener: OnExpansionUpdateListener? = null

    var expansion = 0f
        private set
    var state = COLLAPSED
        private set

    val isExpanded: Boolean
        get() = state == EXPANDING || state == EXPANDED

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout)
        duration = a.getInt(R.styleable.ExpandableLayout_el_duration, 300)
        // Values outside 0..1 are clamped, so a child is never shifted by more than the hidden
        // part of the frame.
        parallax = a.getFloat(R.styleable.ExpandableLayout_el_parallax, 1f).coerceIn(0f, 1f)
        // Only HORIZONTAL (0) turns on horizontal; an unset attribute reads as VERTICAL.
        horizontal = a.getInt(R.styleable.ExpandableLayout_android_orientation, VERTICAL) == HORIZONTAL
        if (a.getBoolean(R.styleable.ExpandableLayout_el_expanded, false)) {
            expansion = 1f
            state = EXPANDED
        } else {
            // A collapsed start takes no room in layout, while expansion stays 0 and state stays
            // COLLAPSED.
            visibility = GONE
        }
        a.recycle()
    }

    fun setInterpolator(interpolator: Interpolator) {
        this.interpolator = interpolator
    }

    fun setOnExpansionUpdateListener(listener: OnExpansionUpdateListener?) {
        this.listener = listener
    }

    fun expand() = setExpanded(true, true)

    fun collapse() = setExpanded(false, true)

    /** Without animation the layout jumps to the end state, also in the middle of an animation. */
    fun setExpanded(expand: Boolean, animate: Boolean) {
        val target = if (expand) 1f else 0f
        if (!animate) {
            // Cancelling first keeps a running animation's later frames from overwriting the jump;
            // a jump to the end value it already has is a no-op in setExpansion.
            animator?.cancel()
            setExpansion(target)
            return
        }
        // isExpanded counts EXPANDING too, so expand() during an expansion is ignored, while
        // collapse() reverses it.
        if (expand == isExpanded) return
        animator?.cancel()
        state = if (expand) EXPANDING else COLLAPSING
        if (expand) visibility = VISIBLE
        // Starts from the current expansion, so a reversal continues from where the last animation
        // stopped (e.g. 0.4 down to 0), yet still lasts the full duration.
        animator = ValueAnimator.ofFloat(expansion, target).apply {
            interpolator = this@ExpandableLayout.interpolator
            duration = this@ExpandableLayout.duration.toLong()
            // The direction is passed in so that state follows the animation's goal rather than
            // the sign of each step.
            addUpdateListener { setExpansion(it.animatedValue as Float, expand) }
            start()
        }
    }

    private fun setExpansion(value: Float, expanding: Boolean = value > expansion) {
        // Repeats of an end value return early, so the listener is not told COLLAPSED or EXPANDED
        // twice.
        if (value == expansion && (value == 0f || value == 1f)) return
        state = when {
            value == 0f -> COLLAPSED
            value == 1f -> EXPANDED
            expanding -> EXPANDING
            else -> COLLAPSING
        }
        // The frame is GONE only at exactly 0, so it stays visible for the whole of a collapse.
        visibility = if (state == COLLAPSED) GONE else VISIBLE
        expansion = value
        requestLayout()
        listener?.onExpansionUpdate(value, state)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = if (horizontal) measuredWidth else measuredHeight
        // E.g. height 200, expansion 0.25, parallax 1 gives shown 50 and offset 150: the children
        // move up 150 and their bottom 50 px fill the frame. With parallax 0 their top 50 px do.
        val shown = (size * expansion).roundToInt()
        val offset = (size - shown) * parallax
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (horizontal) child.translationX = -offset else child.translationY = -offset
        }
        if (horizontal) setMeasuredDimension(shown, measuredHeight) else setMeasuredDimension(measuredWidth, shown)
    }

    companion object {
        const val COLLAPSED = 0
        const val COLLAPSING = 1
        const val EXPANDING = 2
        const val EXPANDED = 3
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }
}
