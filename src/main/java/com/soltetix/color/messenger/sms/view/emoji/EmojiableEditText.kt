/*
 * Replaces emoji in an editable text field with emoji images as the text changes, sized in pixels.
 * The size comes from the view's styled attributes when it is built, and the setters can change it
 * later. Each setter may hand the current text back to setText, which runs onTextChanged again so
 * the emoji already shown take the new size.
 */
package com.soltetix.color.messenger.sms.view.emoji

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.CallSuper
import androidx.annotation.DimenRes
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatEditText
import com.soltetix.color.messenger.sms.R
import emoji.EmojiHelper
import emoji.EmojiManager
import emoji.StyleHelper

open class EmojiableEditText : AppCompatEditText {

    /**
     * Starts at 45, but initView always overwrites it with the styled dimension, and 0 means no
     * size was given.
     */
    @get:Px
    var emojiSize = 45f
        private set

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        emojiSize = StyleHelper.getDimension(this@EmojiableEditText, attrs, R.styleable.EmojiableEditText, 0)
        // Re-setting the same text runs onTextChanged, so any text already present is drawn at the
        // styled size.
        if (emojiSize != 0f) setText(text)
    }

    @CallSuper
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, after: Int) {
        // The layout editor preview skips replacement.
        if (isInEditMode) return

        if (EmojiManager.isEmojiReady()) {
            val paint = paint
            // Uses the line height from the font metrics, descent minus ascent, so a 12 px descent
            // and a -38 px ascent give 50 px.
            val textSize = paint.fontMetrics.descent - paint.fontMetrics.ascent

            // Falls back to the line height when no emoji size is set
            EmojiHelper.replaceText(EmojiManager, context, getText(), if(emojiSize == 0f) textSize else emojiSize)
        }
    }

    fun setEmojiSize(@Px pixels: Int) {
        setEmojiSize(pixels, true)
    }


    fun setEmojiSizeRes(@DimenRes res: Int) {
        setEmojiSizeRes(res, true)
    }

    /**
     * With shouldInvalidate false the new size is only stored and applies at the next text change.
     */
    fun setEmojiSize(@Px pixels: Int, shouldInvalidate: Boolean) {
        this.emojiSize = pixels.toFloat()
        if (shouldInvalidate)
            setText(text)
    }

    fun setEmojiSizeRes(@DimenRes res: Int, shouldInvalidate: Boolean) {
        setEmojiSize(resources.getDimensionPixelSize(res), shouldInvalidate)
    }
}
