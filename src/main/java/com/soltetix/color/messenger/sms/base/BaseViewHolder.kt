package com.soltetix.color.messenger.sms.base

import androidx.viewbinding.ViewBinding

/** A BaseBindingHolder whose binding is also named viewBinding. */
open class BaseViewHolder<V : ViewBinding>(val viewBinding: V) : BaseBindingHolder<V>(viewBinding)
