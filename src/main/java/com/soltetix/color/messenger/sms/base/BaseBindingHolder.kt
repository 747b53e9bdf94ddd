/*
 * ViewHolder whose item view is the root of the binding it keeps.
 */
package com.soltetix.color.messenger.sms.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseBindingHolder<V : ViewBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root)
