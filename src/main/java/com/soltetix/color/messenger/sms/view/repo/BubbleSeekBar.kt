/*
 * Keeps the value as progressFloat between min and max and derives every pixel position from it.
 * thumbX maps a value to an x along a track inset by thumbRadius on both sides, and valueAt maps a
 * touch x back to a value. A drag starts on ACTION_DOWN and feeds each move through moveTo, which
 * redraws and notifies only on a real change; lifting may snap the value to nearestSection.
 * Settings come from styled attributes in init or from a ConfigBuilder, whose build writes them
 * all back and relayouts.
 */
package com.soltetix.color.messenger.sms.view.repo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.soltetix.color.messenger.sms.R
import kotlin.math.roundToInt

/**
 * A seek bar from min to max split into sectionCount equal sections, with a bubble over the thumb
 * that shows the progress while it is dragged. With seekBySection (or autoAdjustSectionMark) the
 * thumb settles on the nearest section mark when the finger lifts; with touchToSeek a tap on the
 * track moves the thumb there. The listener hears every change, the value on lifting, and the final
 * value once the thumb has settled.
 */
class BubbleSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * In this class, onProgressChanged fires only from moveTo, so only during touch and always
     * with fromUser true. getProgressOnActionUp gets the value before any snapping, and
     * getProgressOnFinally gets it after.
     */
    interface OnProgressChangedListener {
        fun onProgressChanged(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean)

        fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float)

        fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean)
    }

    /** The settings in one chain: `configBuilder.min(0f).max(3f)….build()` applies them. */
    inner class ConfigBuilder internal constructor() {
        /**
         * Each field starts from the bar's current setting, so a chain that sets only some of them
         * leaves the rest unchanged.
         */
        internal var min = this@BubbleSeekBar.min
        internal var max = this@BubbleSeekBar.max
        internal var progress = progressFloat
        internal var sectionCount = this@BubbleSeekBar.sectionCount
        internal var touchToSeek = this@BubbleSeekBar.touchToSeek
        internal var showSectionMark = this@BubbleSeekBar.showSectionMark
        internal var seekBySection = this@BubbleSeekBar.seekBySection
        internal var autoAdjustSectionMark = this@BubbleSeekBar.autoAdjustSectionMark
        internal var trackColor = this@BubbleSeekBar.trackColor
        internal var secondTrackColor = this@BubbleSeekBar.secondTrackColor
        internal var thumbColor = this@BubbleSeekBar.thumbColor
        internal var bubbleColor = this@BubbleSeekBar.bubbleColor
        internal var bubbleTextSize = this@BubbleSeekBar.bubbleTextSize

        fun min(min: Float) = apply { this.min = min }
        fun max(max: Float) = apply { this.max = max }
        fun progress(progress: Int) = apply { this.progress = progress.toFloat() }
        fun sectionCount(count: Int) = apply { sectionCount = count }
        fun touchToSeek() = apply { touchToSeek = true }
        fun showSectionMark() = apply { showSectionMark = true }
        fun seekBySection() = apply { seekBySection = true }
        fun autoAdjustSectionMark() = apply { autoAdjustSectionMark = true }
        fun trackColor(color: Int) = apply { trackColor = color }
        fun secondTrackColor(color: Int) = apply { secondTrackColor = color }
        fun thumbColor(color: Int) = apply { thumbColor = color }
        fun bubbleColor(color: Int) = apply { bubbleColor = color }
        /**
         * The size is given in sp and converted to pixels at once.
         */
        fun bubbleTextSize(size: Int) = apply { bubbleTextSize = sp(size.toFloat()) }

        fun build() {
            this@BubbleSeekBar.min = min
            this@BubbleSeekBar.max = max
            // Kept at 1 or more so that nearestSection and the mark spacing never divide by zero.
            this@BubbleSeekBar.sectionCount = sectionCount.coerceAtLeast(1)
            this@BubbleSeekBar.touchToSeek = touchToSeek
            this@BubbleSeekBar.showSectionMark = showSectionMark
            this@BubbleSeekBar.seekBySection = seekBySection
            this@BubbleSeekBar.autoAdjustSectionMark = autoAdjustSectionMark
            this@BubbleSeekBar.trackColor = trackColor
            this@BubbleSeekBar.secondTrackColor = secondTrackColor
            this@BubbleSeekBar.thumbColor = thumbColor
            this@BubbleSeekBar.bubbleColor = bubbleColor
            this@BubbleSeekBar.bubbleTextSize = bubbleTextSize
            // Clamped to the new range without notifying the listener. coerceIn throws if min is
            // greater than max.
            progressFloat = progress.coerceIn(min, max)
            // A relayout is needed because the bubble text size changes the measured height.
            requestLayout()
            invalidate()
        }
    }

    private var min: Float
    private var max: Float
    private var sectionCount: Int
    private var touchToSeek: Boolean
    private var showSectionMark: Boolean
    private var seekBySection: Boolean
    private var autoAdjustSectionMark: Boolean
    private var trackColor: Int
    private var secondTrackColor: Int
    private var thumbColor: Int
    private var bubbleColor: Int
    private var bubbleTextSize: Float
    private val trackSize: Float
    private val thumbRadius: Float
    private var listener: OnProgressChangedListener? = null
    private var dragging = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var progressFloat = 0f
        private set

    /**
     * Rounds to the nearest integer, for example 2.5 to 3 and 2.4 to 2.
     */
    val progress: Int
        get() = progressFloat.roundToInt()

    val configBuilder: ConfigBuilder
        get() = ConfigBuilder()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BubbleSeekBar)
        min = a.getFloat(R.styleable.BubbleSeekBar_bsb_min, 0f)
        max = a.getFloat(R.styleable.BubbleSeekBar_bsb_max, 100f)
        // Defaults to min and is clamped after both bounds are read.
        progressFloat = a.getFloat(R.styleable.BubbleSeekBar_bsb_progress, min).coerceIn(min, max)
        sectionCount = a.getInt(R.styleable.BubbleSeekBar_bsb_section_count, 10).coerceAtLeast(1)
        touchToSeek = a.getBoolean(R.styleable.BubbleSeekBar_bsb_touch_to_seek, false)
        showSectionMark = a.getBoolean(R.styleable.BubbleSeekBar_bsb_show_section_mark, false)
        seekBySection = a.getBoolean(R.styleable.BubbleSeekBar_bsb_seek_by_section, false)
        autoAdjustSectionMark = a.getBoolean(R.styleable.BubbleSeekBar_bsb_auto_adjust_section_mark, false)
        trackColor = a.getColor(R.styleable.BubbleSeekBar_bsb_track_color, Color.LTGRAY)
        secondTrackColor = a.getColor(R.styleable.BubbleSeekBar_bsb_second_track_color, Color.DKGRAY)
        // Thumb and bubble colours default to secondTrackColor, so that colour must be read first.
        thumbColor = a.getColor(R.styleable.BubbleSeekBar_bsb_thumb_color, secondTrackColor)
        bubbleColor = a.getColor(R.styleable.BubbleSeekBar_bsb_bubble_color, secondTrackColor)
        bubbleTextSize = a.getDimension(R.styleable.BubbleSeekBar_bsb_bubble_text_size, sp(14f))
        trackSize = a.getDimension(R.styleable.BubbleSeekBar_bsb_track_size, dp(2f))
        // Track size and thumb radius are set only here, because the builder has no fields for
        // them.
        thumbRadius = a.getDimension(R.styleable.BubbleSeekBar_bsb_thumb_radius, dp(8f))
        a.recycle()
    }

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    fun setOnProgressChangedListener(listener: OnProgressChangedListener?) {
        this.listener = listener
    }

    /**
     * 1.2 times the text size, for example a 42 px text (14 sp at density 3) gives a radius of
     * 50.4 px.
     */
    private fun bubbleRadius() = bubbleTextSize * 1.2f

    private fun trackLeft() = paddingLeft + thumbRadius

    private fun trackRight() = width - paddingRight - thumbRadius

    /**
     * Linear mapping. For example, with min 0, max 100, progress 25 and a track from 24 to 1056
     * px: 24 + 1032 * 0.25 = 282.
     */
    private fun thumbX() = trackLeft() + (trackRight() - trackLeft()) * (progressFloat - min) / (max - min)

    /**
     * The track sits below the top padding, the bubble's diameter and two thumb radii, which
     * leaves room for the bubble above the enlarged thumb.
     */
    private fun trackY() = paddingTop + 2 * bubbleRadius() + thumbRadius * 2

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height adds four thumb radii to the bubble's diameter, so two radii remain below the
        // track for the 1.5x thumb. The width simply follows the spec.
        val height = paddingTop + paddingBottom + 2 * bubbleRadius() + thumbRadius * 4
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height.toInt(), heightMeasureSpec))
    }

    private fun valueAt(x: Float): Float {
        // Clamped so that a drag past either end pins the value to min or max.
        val fraction = ((x - trackLeft()) / (trackRight() - trackLeft())).coerceIn(0f, 1f)
        return min + fraction * (max - min)
    }

    private fun nearestSection(value: Float): Float {
        // For example, min 0, max 100 and 10 sections give a step of 10, so 47 becomes round(4.7)
        // = 5, which is 50.
        val step = (max - min) / sectionCount
        return min + ((value - min) / step).roundToInt() * step
    }

    private fun moveTo(value: Float) {
        // The early return keeps the listener from hearing moves that leave the value unchanged.
        if (value == progressFloat) return
        progressFloat = value
        invalidate()
        listener?.onProgressChanged(this, progress, progressFloat, true)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only the horizontal distance is checked: within two thumb radii of the thumb's
                // centre counts as on the thumb.
                val onThumb = kotlin.math.abs(event.x - thumbX()) <= thumbRadius * 2
                // Returning false on down gives the rest of this gesture up, so a touch off the
                // thumb without touchToSeek does nothing.
                if (!onThumb && !touchToSeek) return false
                // Keeps a scrolling parent from taking the gesture over while the thumb is
                // dragged.
                parent?.requestDisallowInterceptTouchEvent(true)
                dragging = true
                // Even a touch on the thumb moves the value to the exact touch x at once.
                moveTo(valueAt(event.x))
            }
            MotionEvent.ACTION_MOVE -> if (dragging) moveTo(valueAt(event.x))
            // A cancel follows the same path as a lift: it snaps and reports the final value.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                listener?.getProgressOnActionUp(this, progress, progressFloat)
                // A snap that changes the value also fires onProgressChanged with fromUser true,
                // before the final callback.
                if (seekBySection || autoAdjustSectionMark) moveTo(nearestSection(progressFloat))
                listener?.getProgressOnFinally(this, progress, progressFloat, true)
                // Redraws the thumb at its normal size and hides the bubble now that dragging is
                // false.
                invalidate()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val y = trackY()
        val x = thumbX()
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = trackSize
        paint.color = trackColor
        // The unfilled part runs from the thumb to the right end; the filled part is drawn from
        // the left end up to the thumb.
        canvas.drawLine(x, y, trackRight(), y, paint)
        paint.color = secondTrackColor
        canvas.drawLine(trackLeft(), y, x, y, paint)
        if (showSectionMark) {
            // Draws sectionCount + 1 marks, counting both ends. Marks at or left of the thumb take
            // the filled colour.
            for (i in 0..sectionCount) {
                val markX = trackLeft() + (trackRight() - trackLeft()) * i / sectionCount
                paint.color = if (markX <= x) secondTrackColor else trackColor
                canvas.drawCircle(markX, y, trackSize * 2, paint)
            }
        }
        paint.color = thumbColor
        canvas.drawCircle(x, y, if (dragging) thumbRadius * 1.5f else thumbRadius, paint)
        if (dragging) {
            val r = bubbleRadius()
            // The bubble's centre sits two thumb radii plus its own radius above the track.
            val cy = y - thumbRadius * 2 - r
            paint.color = bubbleColor
            canvas.drawOval(RectF(x - r, cy - r, x + r, cy + r), paint)
            paint.color = Color.WHITE
            paint.textSize = bubbleTextSize
            paint.textAlign = Paint.Align.CENTER
            // ascent is negative, so subtracting half of ascent plus descent centres the rounded
            // progress text vertically on the bubble.
            canvas.drawText(progress.toString(), x, cy - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }
}
