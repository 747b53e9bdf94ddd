/*
 * Generic RecyclerView adapter that never edits its list in place: each add and remove copies the
 * list, changes the copy and hands it to setData. setData diffs old against new with the
 * overridable equality checks and sends only the changed positions. onDatasetChanged runs after
 * each applied change.
 */
package com.soltetix.color.messenger.sms.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    private var data = listOf<T>()

    /**
     * With default equality, an edited item counts as removed and reinserted rather than changed;
     * override this to compare a stable id.
     */
    open fun areItemsTheSame(old: T, new: T): Boolean = old == new

    open fun areContentsTheSame(old: T, new: T): Boolean = old == new

    open fun onDatasetChanged() {

    }

    fun getData() = data

    fun getItem(position: Int): T = data[position]

    override fun getItemCount(): Int = data.size

    fun addItem(item: T) {
        // Copying keeps the old list intact for the diff; changing it in place would make old and
        // new equal and the diff empty.
        val newData = ArrayList(data)
        newData.add(item)
        setData(newData)
    }

    /**
     * Add additional items to the data set
     *
     * @param items a list of new items to add to the data set
     */
    fun addItems(items: List<T>) {
        val newData = ArrayList(data)
        newData.addAll(items)
        setData(newData)
    }

    fun removeItemAt(position: Int) {
        if (position < 0 || position >= data.size) return
        val newData = ArrayList(data)
        newData.removeAt(position)
        setData(newData)
    }

    fun removeItem(item: T) {
        val newData = ArrayList(data)
        if (newData.remove(item))
            setData(newData)
    }

    private fun getDiffUtilCallback(oldData: List<T>, newData: List<T>): DiffUtil.Callback {
        return object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldData.size

            override fun getNewListSize(): Int = newData.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return this@BaseAdapter.areItemsTheSame(
                    oldData[oldItemPosition], newData[newItemPosition]
                )
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return this@BaseAdapter.areContentsTheSame(
                    oldData[oldItemPosition], newData[newItemPosition]
                )
            }
        }
    }

    fun setData(value: List<T>) {
        if (data === value) return

        val diffResult = DiffUtil.calculateDiff(getDiffUtilCallback(data, value))
        // The list is copied so later edits to the caller's list cannot affect the adapter, and it
        // is swapped in before dispatch so the notifications match getItemCount; for example, A,B
        // to A,B,C sends one insert at 2.
        data = value.toList()

        diffResult.dispatchUpdatesTo(this)
        onDatasetChanged()
    }
}
