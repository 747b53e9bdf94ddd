package com.soltetix.color.messenger.sms.view.search

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The search bar over the message list (fragment_message_list). */
class MaterialSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
