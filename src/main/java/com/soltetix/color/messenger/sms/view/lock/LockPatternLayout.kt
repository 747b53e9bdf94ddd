/*
 * Wraps an inflated pattern-lock view and sets it up from this layout's styled attributes.
 * Construction reads one color and tints the normal, highlighted and error dot drawables with it.
 * It then hands those drawables, two line colors and a node spacing based on screen width to the
 * inner lock view. The public setters forward line colors to the lock view or retint the dot
 * drawables it already holds.
 */
package com.soltetix.color.messenger.sms.view.lock

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.utils.ScreenUtils
import com.soltetix.color.messenger.sms.databinding.LayoutPatternLockBinding

class LockPatternLayout : LinearLayout {
    lateinit var binding: LayoutPatternLockBinding
    var dotNormal: Drawable? = null
    var dotHighlight: Drawable? = null
    var dotError: Drawable? = null
    /**
     * Kept so that initView can read the styled attributes after the constructor stores them.
     */
    private var attrs:AttributeSet? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.attrs = attrs
        initView()
        initListener()
    }

    private fun initView() {
        val customAttrs =
            context.obtainStyledAttributes(attrs, R.styleable.LockPatternLayout)
        // Index 0 of the styleable is the dot color, and white is used when it is not set.
        val color = customAttrs.getColor(0, Color.WHITE)
        // The TypedArray is recycled as soon as the color is read, before any view is inflated.
        customAttrs.recycle()
        binding = LayoutPatternLockBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_pattern_lock, this, true))
        dotNormal = ContextCompat.getDrawable(context, R.drawable.dot_pattern_normal)
        dotHighlight = ContextCompat.getDrawable(context, R.drawable.dot_pattern_highlight)
        dotError = ContextCompat.getDrawable(context, R.drawable.dot_pattern_error)
        // All three dot states share one tint, so they differ only by drawable shape.
        dotNormal?.setTint(color)
        dotHighlight?.setTint(color)
        dotError?.setTint(color)
        // Nodes span 60% of the screen width across three columns
        val screenWidth = ScreenUtils.getScreenWidth(context).toDouble() * 0.6
        // A 1080 px wide screen gives 648 px for the grid and a spacing of 216 px per column.
        val space = screenWidth / 3
        binding.lockView.setNodeHighlightSrc(dotHighlight)
        binding.lockView.setNodeSrc(dotNormal)
        binding.lockView.setNodeErrorSrc(dotError)
        // Both line colors are a fixed ARGB value and not the styled color, and setLineColor and
        // setLineCorrectColor can replace them later.
        binding.lockView.setLineColor(Color.parseColor("#4DFFFFFF"))
        binding.lockView.setLineCorrectColor(Color.parseColor("#4DFFFFFF"))
        binding.lockView.setSpace(space.toFloat())
        binding.lockView.size = 3
    }

    fun setLineColor(color: Int) {
        binding.lockView.setLineColor(color)
    }

    fun setLineCorrectColor(color: Int) {
        binding.lockView.setLineCorrectColor(color)
    }

    /**
     * Changes the tint on the same Drawable object the lock view was given, not on a copy.
     */
    fun setNodeColor(color: Int) {
        dotNormal?.setTint(color)
    }

    fun setNodeHighlightColor(color: Int) {
        dotHighlight?.setTint(color)
    }

    private fun initListener() {}
}
