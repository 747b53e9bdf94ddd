/*
 * Keeps a list of flakes that onDraw moves, draws and replaces each frame. The next frame is
 * scheduled with postInvalidateOnAnimation while flakes remain and the view is shown.
 * onSizeChanged calls restartFalling, which rebuilds the list for the new size through newFlake.
 * The falling flag decides whether a flake leaving the bottom is replaced at the top or dropped,
 * so after stopFalling the list empties and the frames stop.
 */
package com.soltetix.color.messenger.sms.widget.snowfall

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.soltetix.color.messenger.sms.R
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/**
 * Snow over the theme wallpaper: snowflakesNum flakes (snowflakeImage, or white dots) fall at speeds,
 * sizes, angles and alphas drawn from the attribute ranges, and start again at the top once they
 * leave the view. stopFalling() lets the flakes on screen fall out; restartFalling() starts anew.
 */
class SnowfallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * x and y are the top left corner for images and the centre for dots. speed is px per frame,
     * and angle is in radians from straight down.
     */
    private class Flake(var x: Float, var y: Float, val size: Float, val speed: Float, val angle: Double, val alpha: Int)

    private val count: Int
    private val image: Drawable?
    private val alphaMin: Int
    private val alphaMax: Int
    private val angleMax: Int
    private val sizeMin: Float
    private val sizeMax: Float
    /**
     * Speeds are px per drawn frame, so the fall rate follows the display's frame rate.
     */
    private val speedMin: Int
    private val speedMax: Int
    private val alreadyFalling: Boolean
    private val fading: Boolean
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val flakes = ArrayList<Flake>()
    private var falling = true

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.SnowfallView)
        count = a.getInt(R.styleable.SnowfallView_snowflakesNum, 200)
        image = a.getDrawable(R.styleable.SnowfallView_snowflakeImage)
        alphaMin = a.getInt(R.styleable.SnowfallView_snowflakeAlphaMin, 150)
        alphaMax = a.getInt(R.styleable.SnowfallView_snowflakeAlphaMax, 250)
        angleMax = a.getInt(R.styleable.SnowfallView_snowflakeAngleMax, 10)
        sizeMin = a.getDimension(R.styleable.SnowfallView_snowflakeSizeMin, 2 * density)
        sizeMax = a.getDimension(R.styleable.SnowfallView_snowflakeSizeMax, 8 * density)
        speedMin = a.getInt(R.styleable.SnowfallView_snowflakeSpeedMin, 2)
        speedMax = a.getInt(R.styleable.SnowfallView_snowflakeSpeedMax, 8)
        alreadyFalling = a.getBoolean(R.styleable.SnowfallView_snowflakesAlreadyFalling, false)
        fading = a.getBoolean(R.styleable.SnowfallView_snowflakesFadingEnabled, false)
        a.recycle()
    }

    /**
     * Inclusive: range(2, 8) yields 2 to 8. When max is not above min, min is returned.
     */
    private fun range(min: Int, max: Int) = if (max > min) Random.nextInt(min, max + 1) else min

    private fun newFlake(anywhere: Boolean): Flake {
        val size = if (sizeMax > sizeMin) Random.nextFloat() * (sizeMax - sizeMin) + sizeMin else sizeMin
        // Whole degrees from -angleMax to angleMax (e.g. -10 to 10), then turned into radians.
        val angle = Math.toRadians(range(-angleMax, angleMax).toDouble())
        // New flakes start just above the top edge. With anywhere they spread over the full
        // height, so the view starts full.
        val y = if (anywhere) Random.nextFloat() * height else -size
        return Flake(Random.nextFloat() * width, y, size, range(speedMin, speedMax).toFloat(), angle, range(alphaMin, alphaMax))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        restartFalling()
    }

    fun restartFalling() {
        falling = true
        flakes.clear()
        // No flakes are made while the view has no size, since positions come from width and
        // height; onSizeChanged calls this again once it has one.
        if (width > 0 && height > 0) repeat(count) { flakes.add(newFlake(alreadyFalling)) }
        // Starts the frame loop that onDraw then keeps going.
        invalidate()
    }

    fun stopFalling() {
        falling = false
    }

    override fun onDraw(canvas: Canvas) {
        val iterator = flakes.listIterator()
        while (iterator.hasNext()) {
            val flake = iterator.next()
            // Each frame moves a flake speed px along its angle: sin gives the sideways part and
            // cos the downward part. Speed 5 at 10 degrees moves about 0.87 px sideways and 4.92
            // px down.
            flake.x += (flake.speed * sin(flake.angle)).toFloat()
            flake.y += (flake.speed * cos(flake.angle)).toFloat()
            // A flake is gone once y passes height + size.
            if (flake.y > height + flake.size) {
                // The ListIterator's set and remove change the list during the walk; a replacement
                // flake is first drawn on the next frame.
                if (falling) iterator.set(newFlake(false)) else iterator.remove()
                continue
            }
            // With fading, alpha falls linearly to 0 at the bottom: alpha 200 at half height draws
            // as 100. Above the top the result is capped at 255.
            val alpha = if (fading) (flake.alpha * (1 - flake.y / height)).toInt().coerceIn(0, 255) else flake.alpha
            // The local copy lets the nullable property be smart-cast.
            val image = image
            if (image != null) {
                image.alpha = alpha
                image.setBounds(flake.x.toInt(), flake.y.toInt(), (flake.x + flake.size).toInt(), (flake.y + flake.size).toInt())
                image.draw(canvas)
            } else {
                paint.alpha = alpha
                canvas.drawCircle(flake.x, flake.y, flake.size / 2, paint)
            }
        }
        // The loop ends when the list is empty or the view is not shown; a later invalidate, such
        // as from restartFalling, starts it again.
        if (flakes.isNotEmpty() && isShown) postInvalidateOnAnimation()
    }
}
