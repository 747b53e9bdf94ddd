package com.soltetix.color.messenger.sms.view

import android.content.Context
import android.util.AttributeSet
import com.soltetix.color.messenger.sms.view.emoji.EmojiableEditText

/** The message entry field of the conversation and quick-share screens. */
class ImageKeyboardEditText : EmojiableEditText {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
