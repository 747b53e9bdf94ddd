/*
 * Records a finger's path over a grid and draws it. onTouchEvent maps each point to a cell with
 * cellAt and adds it through select; on lift it hands a copy of the selection to the CallBack and
 * keeps the answer in result. onDraw reads selected, result, drawing and the last finger point to
 * draw the path, pick node images and pick the line colour. showPasswordWithAnim fills the same
 * selected list from pending through the posted showNext runnable. reset clears all of this and
 * runs on each new touch, on cancel and on each size change.
 */
package com.soltetix.color.messenger.sms.widget.lock

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import com.soltetix.color.messenger.sms.R
import kotlin.math.abs
import kotlin.math.hypot

/**
 * A size x size grid of nodes on which a pattern is drawn with one finger. The cells are numbered
 * row by row from 0 (top left). When the finger lifts, the CallBack gets the drawn cells as a
 * Password and answers CODE_PASSWORD_CORRECT or CODE_PASSWORD_ERROR; the pattern then stays shown in
 * that state (correct or error colours) until reset() or the next touch.
 * With lock_autoLink a node that lies between two joined nodes is taken in as well, as the finger
 * crosses it.
 */
class PatternLockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** The drawn cells in drawing order; two passwords are equal when their cells are. */
    data class Password(val list: List<Int>)

    /**
     * The returned code sets the colours; any other value keeps the plain line colour but still
     * leaves the path shown.
     */
    fun interface CallBack {
        fun onFinish(password: Password): Int
    }

    /**
     * Changing the size clears the pattern, since cell numbers depend on the grid size, and
     * measures the view again.
     */
    var size = 3
        set(value) {
            field = value
            reset()
            requestLayout()
        }

    private var nodeSrc: Drawable? = null
    private var nodeHighlightSrc: Drawable? = null
    private var nodeErrorSrc: Drawable? = null
    private var nodeCorrectSrc: Drawable? = null
    private var lineColor: Int
    private var lineCorrectColor: Int
    private var lineErrorColor: Int
    /**
     * 0 means unset: radius then falls back to a sixth of space, and drawables are drawn at their
     * intrinsic size.
     */
    private var nodeSize: Float
    private var space: Float
    /**
     * An extra margin added on each side in onMeasure only, on top of the view's own padding.
     */
    private var padding: Float
    private var touchExpand: Float
    private var autoLink: Boolean
    private var enableVibrate: Boolean

    private var callBack: CallBack? = null
    /**
     * Cells in drawing order; select keeps out duplicates. pending holds cells still waiting for
     * showNext.
     */
    private val selected = ArrayList<Int>()
    private val pending = ArrayList<Int>()
    /**
     * Moves one cell from pending to selected per run and reposts itself STEP_MS later while cells
     * remain, so a four-cell pattern is complete 300 ms after its first cell shows.
     */
    private val showNext: Runnable = Runnable {
        if (pending.isNotEmpty()) {
            selected.add(pending.removeAt(0))
            invalidate()
            if (pending.isNotEmpty()) postDelayed(showNext, STEP_MS)
        }
    }
    /**
     * 0 until an answer comes; then CODE_PASSWORD_CORRECT or CODE_PASSWORD_ERROR, also set by
     * showPasswordWithAnim.
     */
    private var result = 0
    /**
     * True from ACTION_DOWN to ACTION_UP; only then does the line reach on to the finger.
     */
    private var drawing = false
    private var fingerX = 0f
    private var fingerY = 0f
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val nodePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.PatternLockView)
        nodeSrc = a.getDrawable(R.styleable.PatternLockView_lock_nodeSrc)
        nodeHighlightSrc = a.getDrawable(R.styleable.PatternLockView_lock_nodeHighlightSrc)
        nodeErrorSrc = a.getDrawable(R.styleable.PatternLockView_lock_nodeErrorSrc)
        nodeCorrectSrc = a.getDrawable(R.styleable.PatternLockView_lock_nodeCorrectSrc)
        lineColor = a.getColor(R.styleable.PatternLockView_lock_lineColor, Color.WHITE)
        // Defaults to lineColor, so without this attribute a correct pattern keeps the plain
        // colour.
        lineCorrectColor = a.getColor(R.styleable.PatternLockView_lock_lineCorrectColor, lineColor)
        lineErrorColor = a.getColor(R.styleable.PatternLockView_lock_lineErrorColor, Color.RED)
        // Defaults are given in dp and scaled by density, e.g. 4 dp is 12 px at density 3.
        linePaint.strokeWidth = a.getDimension(R.styleable.PatternLockView_lock_lineWidth, 4 * density)
        nodeSize = a.getDimension(R.styleable.PatternLockView_lock_nodeSize, 0f)
        space = a.getDimension(R.styleable.PatternLockView_lock_spacing, 80 * density)
        padding = a.getDimension(R.styleable.PatternLockView_lock_padding, 0f)
        touchExpand = a.getDimension(R.styleable.PatternLockView_lock_nodeTouchExpand, 0f)
        autoLink = a.getBoolean(R.styleable.PatternLockView_lock_autoLink, true)
        enableVibrate = a.getBoolean(R.styleable.PatternLockView_lock_enableVibrate, false)
        // Goes through the setter, so it also runs reset and requestLayout.
        size = a.getInt(R.styleable.PatternLockView_lock_size, 3)
        a.recycle()
    }

    fun setCallBack(callBack: CallBack?) {
        this.callBack = callBack
    }

    fun setNodeSrc(drawable: Drawable?) = invalidateAfter { nodeSrc = drawable }

    fun setNodeHighlightSrc(drawable: Drawable?) = invalidateAfter { nodeHighlightSrc = drawable }

    fun setNodeErrorSrc(drawable: Drawable?) = invalidateAfter { nodeErrorSrc = drawable }

    fun setLineColor(color: Int) = invalidateAfter { lineColor = color }

    fun setLineCorrectColor(color: Int) = invalidateAfter { lineCorrectColor = color }

    /** Distance in px between the centres of two neighbouring nodes. */
    fun setSpace(space: Float) {
        this.space = space
        requestLayout()
    }

    fun reset() {
        // Removing the posted showNext first stops a running playback from adding cells after the
        // clear.
        removeCallbacks(showNext)
        pending.clear()
        selected.clear()
        result = 0
        drawing = false
        invalidate()
    }

    /** Shows the cells as a correct pattern, joining them one by one. */
    fun showPasswordWithAnim(list: List<Int>) {
        reset()
        result = CODE_PASSWORD_CORRECT
        pending.addAll(list)
        // Shows the first cell at once and the rest STEP_MS apart; an empty list shows nothing but
        // leaves result set.
        showNext.run()
    }

    private inline fun invalidateAfter(change: () -> Unit) {
        change()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The grid side is space * size + 2 * padding, e.g. 720 px for space 240 and size 3 with
        // no padding; resolveSize lets the parent's spec cap or fix it.
        val side = (space * size + 2 * padding).toInt()
        setMeasuredDimension(resolveSize(side + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(side + paddingTop + paddingBottom, heightMeasureSpec))
    }

    /**
     * The grid is centred in the room left inside the view padding; the padding field plays no
     * part here.
     */
    private fun originX() = paddingLeft + (width - paddingLeft - paddingRight - space * size) / 2

    private fun originY() = paddingTop + (height - paddingTop - paddingBottom - space * size) / 2

    /**
     * Cell c lies in column c % size and row c / size, at the middle of its slot; with size 3,
     * cell 5 is row 1, column 2.
     */
    private fun centerX(cell: Int) = originX() + space * (cell % size + 0.5f)

    private fun centerY(cell: Int) = originY() + space * (cell / size + 0.5f)

    private fun radius() = if (nodeSize > 0) nodeSize / 2 else space / 6

    /** The cell under (x, y), or -1 when the point is on no node's touch area. */
    private fun cellAt(x: Float, y: Float): Int {
        // The reach is at least a third of space. Neighbouring touch areas overlap only when
        // touchExpand pushes the reach past space / 2, and then the lowest-numbered cell wins.
        val reach = maxOf(radius() + touchExpand, space / 3)
        for (cell in 0 until size * size) {
            if (hypot(x - centerX(cell), y - centerY(cell)) <= reach) return cell
        }
        return -1
    }

    private fun select(cell: Int) {
        // Misses (-1) and cells already in the pattern are ignored, so no cell is listed twice.
        if (cell < 0 || cell in selected) return
        val last = selected.lastOrNull()
        if (autoLink && last != null) {
            val dr = cell / size - last / size
            val dc = cell % size - last % size
            // The gcd of the row and column distances counts the equal grid steps between the two
            // nodes, and steps - 1 nodes lie on the segment. With size 3, going from 0 to 8 (dr 2,
            // dc 2) gives steps 2, so cell 4 is added first. From 0 to 7 (dr 2, dc 1) gives steps
            // 1, so nothing is added.
            val steps = gcd(abs(dr), abs(dc))
            for (s in 1 until steps) {
                // dr / steps and dc / steps divide exactly. The in-between node's row and column
                // are renumbered row by row.
                val between = (last / size + dr / steps * s) * size + last % size + dc / steps * s
                if (between !in selected) selected.add(between)
            }
        }
        selected.add(cell)
        if (enableVibrate) performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    /**
     * Euclid's algorithm; gcd(0, n) is n, so a move along one row with dc 2 gives steps 2.
     */
    private fun gcd(a: Int, b: Int): Int = if (b == 0) a else gcd(b, a % b)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returns false so the event is not consumed.
        if (!isEnabled) return false
        fingerX = event.x
        fingerY = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Each new touch clears the last pattern and its result colour, and stops any
                // playback.
                reset()
                drawing = true
                select(cellAt(event.x, event.y))
            }
            MotionEvent.ACTION_MOVE -> if (drawing) select(cellAt(event.x, event.y))
            MotionEvent.ACTION_UP -> if (drawing) {
                drawing = false
                if (selected.isNotEmpty()) {
                    // The callback gets a copy, so later touches do not change the Password it
                    // holds; with no callback, result stays at the plain colour.
                    result = callBack?.onFinish(Password(ArrayList(selected))) ?: 0
                }
            }
            MotionEvent.ACTION_CANCEL -> reset()
        }
        invalidate()
        // Returns true for every action so the view keeps receiving the rest of the gesture.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        linePaint.color = when (result) {
            CODE_PASSWORD_CORRECT -> lineCorrectColor
            CODE_PASSWORD_ERROR -> lineErrorColor
            else -> lineColor
        }
        if (selected.isNotEmpty()) {
            val path = Path()
            selected.forEachIndexed { i, cell ->
                if (i == 0) path.moveTo(centerX(cell), centerY(cell)) else path.lineTo(centerX(cell), centerY(cell))
            }
            // While the finger is down, the path ends at the finger and shows the segment still
            // being drawn.
            if (drawing) path.lineTo(fingerX, fingerY)
            canvas.drawPath(path, linePaint)
        }
        val r = radius()
        for (cell in 0 until size * size) {
            val on = cell in selected
            val drawable = when {
                !on -> nodeSrc
                // Falls back to the highlight image when no error or correct image is set.
                result == CODE_PASSWORD_ERROR -> nodeErrorSrc ?: nodeHighlightSrc
                result == CODE_PASSWORD_CORRECT -> nodeCorrectSrc ?: nodeHighlightSrc
                else -> nodeHighlightSrc
            }
            val x = centerX(cell)
            val y = centerY(cell)
            if (drawable != null) {
                // With nodeSize set, each node is drawn at the radius. Otherwise it gets half the
                // drawable's intrinsic width (24 for a 48 px image), and the radius only when
                // there is no intrinsic width.
                val half = if (nodeSize > 0) r else (drawable.intrinsicWidth.takeIf { it > 0 }?.div(2f) ?: r)
                drawable.setBounds((x - half).toInt(), (y - half).toInt(), (x + half).toInt(), (y + half).toInt())
                drawable.draw(canvas)
            } else {
                // Without images, unselected nodes are half-radius dots in lineColor, and selected
                // ones are full circles in the current line colour.
                nodePaint.color = if (on) linePaint.color else lineColor
                canvas.drawCircle(x, y, if (on) r else r / 2, nodePaint)
            }
        }
    }

    companion object {
        const val CODE_PASSWORD_CORRECT = 1
        const val CODE_PASSWORD_ERROR = 2
        private const val STEP_MS = 100L
    }
}
