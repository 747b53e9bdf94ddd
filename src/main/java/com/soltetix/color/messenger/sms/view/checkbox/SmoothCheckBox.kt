/*
 * Keeps two pieces of state: the checked flag, which changes at once, and a fill fraction from 0
 * to 1, which onDraw paints from. setChecked(checked, animate) either jumps fill to its target or
 * runs a ValueAnimator from the current fill. Clicks and toggle go through the animated path, and
 * the Checkable setChecked(Boolean) goes through the plain one. Colours, duration and stroke width
 * are read once in init and stay fixed for the view's life.
 */
package com.soltetix.color.messenger.sms.view.checkbox

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.soltetix.color.messenger.sms.R

/**
 * A round check box: unchecked it is a ring (color_unchecked inside, color_unchecked_stroke
 * outline), checked a filled circle (color_checked) with a tick (color_tick). A click toggles it;
 * the change can fill in over `duration` ms.
 */
class SmoothCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), Checkable {

    private val colorChecked: Int
    private val colorTick: Int
    private val colorUnchecked: Int
    private val colorUncheckedStroke: Int
    /**
     * In milliseconds. A value of 0 or less makes every change jump straight to its end state,
     * even when animation is asked for.
     */
    private val duration: Int
    /**
     * Defaults to 1.5 dp. onDraw also subtracts it from the radius.
     */
    private val strokeWidth: Float
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var checked = false
    /**
     * 0 draws only the ring, 1 the full checked circle with the tick, and values in between occur
     * only while the animator runs.
     */
    private var fill = 0f
    /**
     * Kept so that the next change can cancel a still-running animation.
     */
    private var animator: ValueAnimator? = null

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.SmoothCheckBox)
        colorChecked = a.getColor(R.styleable.SmoothCheckBox_color_checked, Color.parseColor("#FB4846"))
        colorTick = a.getColor(R.styleable.SmoothCheckBox_color_tick, Color.WHITE)
        colorUnchecked = a.getColor(R.styleable.SmoothCheckBox_color_unchecked, Color.WHITE)
        colorUncheckedStroke = a.getColor(R.styleable.SmoothCheckBox_color_unchecked_stroke, Color.parseColor("#DFDFDF"))
        duration = a.getInt(R.styleable.SmoothCheckBox_duration, 300)
        strokeWidth = a.getDimension(R.styleable.SmoothCheckBox_stroke_width, 1.5f * density)
        a.recycle()
        // Setting a click listener also makes the view clickable.
        setOnClickListener { setChecked(!checked, true) }
    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) = setChecked(checked, false)

    override fun toggle() = setChecked(!checked, true)

    fun setChecked(checked: Boolean, animate: Boolean) {
        // Without the cancel, an older animation's update listener would keep overwriting fill
        // after the new target is set.
        animator?.cancel()
        this.checked = checked
        val target = if (checked) 1f else 0f
        if (animate && duration > 0) {
            // Starts from the current fill, so a reversal mid-way continues from where the circle
            // is. For example, unchecking at fill 0.4 animates from 0.4 to 0 over the full
            // duration.
            animator = ValueAnimator.ofFloat(fill, target).apply {
                duration = this@SmoothCheckBox.duration.toLong()
                addUpdateListener {
                    fill = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            fill = target
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The default size is 25 dp, for example 75 px at density 3. resolveSize lets an exact
        // spec, or a smaller at-most spec, override it.
        val size = (25 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // The stroke width is subtracted so the outline is not clipped at the view's edge. For
        // example, a 75 px square with a 4.5 px stroke gives 37.5 - 4.5 = 33.
        val radius = minOf(cx, cy) - strokeWidth
        paint.style = Paint.Style.FILL
        paint.color = colorUnchecked
        canvas.drawCircle(cx, cy, radius, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.color = colorUncheckedStroke
        canvas.drawCircle(cx, cy, radius, paint)
        if (fill > 0f) {
            paint.style = Paint.Style.FILL
            paint.color = colorChecked
            // The checked circle grows from the centre in proportion to fill.
            canvas.drawCircle(cx, cy, radius * fill, paint)
        }
        // The tick is drawn only while fill is exactly 1, which the non-animated path sets
        // directly.
        if (fill == 1f) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth * 1.5f
            paint.strokeCap = Paint.Cap.ROUND
            paint.color = colorTick
            val tick = Path().apply {
                // The three tick points are fractions of the radius. With radius 33 the stroke
                // starts 14.85 px left of centre, dips to 11.55 px below it and rises to 9.9 px
                // above it on the right.
                moveTo(cx - radius * 0.45f, cy)
                lineTo(cx - radius * 0.1f, cy + radius * 0.35f)
                lineTo(cx + radius * 0.45f, cy - radius * 0.3f)
            }
            canvas.drawPath(tick, paint)
        }
    }
}
