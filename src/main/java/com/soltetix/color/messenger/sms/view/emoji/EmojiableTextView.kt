package com.soltetix.color.messenger.sms.view.emoji

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.view.TypefacedTextView
import emoji.EmojiHelper
import emoji.EmojiManager
import emoji.StyleHelper

/**
 * A TypefacedTextView that shows emoji as images once the emoji font is ready, at emojiTvSize (or
 * the line height when that is 0), like EmojiableEditText does for input.
 */
open class EmojiableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TypefacedTextView(context, attrs) {

    private var emojiSize = StyleHelper.getDimension(this, attrs, R.styleable.EmojiableTextView, 0)

    init {
        // The parent constructor sets the initial text before emojiSize is read, so apply it again.
        if (emojiSize != 0f) setText(text)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (isInEditMode || text.isNullOrEmpty() || !EmojiManager.isEmojiReady()) {
            super.setText(text, type)
            return
        }
        val lineHeight = paint.fontMetrics.descent - paint.fontMetrics.ascent
        val spannable = SpannableStringBuilder(text)
        EmojiHelper.replaceText(EmojiManager, context, spannable, if (emojiSize == 0f) lineHeight else emojiSize)
        super.setText(spannable, type)
    }
}
