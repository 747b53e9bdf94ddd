package com.soltetix.color.messenger.sms.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The root frame of the message list (fragment_message_list). */
class ElasticDragDismissFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
