package com.soltetix.color.messenger.sms.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter over view bindings: subclasses create the holder and bind one item (bean) into its
 * binding. onClicked is the item tap handler that subclasses call.
 */
abstract class BaseBindingAdapter<T, VB : ViewBinding>(val onClicked: ((T) -> Unit)? = null) :
    RecyclerView.Adapter<BaseBindingHolder<VB>>() {

    private val data = ArrayList<T>()

    override fun getItemCount(): Int = data.size

    /** Appends the items. */
    fun addListData(list: List<T>) {
        val start = data.size
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /** Replaces the items. */
    fun updateData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseBindingHolder<VB>, position: Int) {
        onBindViewHolder(holder, position, holder.binding, data[position])
    }

    abstract fun onBindViewHolder(holder: BaseBindingHolder<VB>, position: Int, binding: VB, bean: T)
}
