package com.soltetix.color.messenger.sms.widget

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/**
 * Drag to reorder the rows of a list: a long press drags a row up or down while edit mode is on
 * (setEdit(true), set when the row's handle is touched). The moves and the end of the gesture go to
 * the OnHelperCallBack.
 */
class RecyclerTouchHelpCallBack(private val helperCallBack: OnHelperCallBack) : ItemTouchHelper.Callback() {
    private var isEdit = false

    interface OnHelperCallBack {
        fun onMove(fromPosition: Int, targetPosition: Int)

        fun remove(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int)

        fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder)
    }

    fun setEdit(edit: Boolean) {
        isEdit = edit
    }

    /** Moves the item in the list one step at a time, as the dragged row passes each other row. */
    fun <T> itemMove(adapter: RecyclerView.Adapter<*>, list: MutableList<T>, fromPosition: Int, targetPosition: Int) {
        if (fromPosition < targetPosition) {
            for (i in fromPosition until targetPosition) Collections.swap(list, i, i + 1)
        } else {
            for (i in fromPosition downTo targetPosition + 1) Collections.swap(list, i, i - 1)
        }
        adapter.notifyItemMoved(fromPosition, targetPosition)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun isLongPressDragEnabled(): Boolean = isEdit

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder): Boolean {
        helperCallBack.onMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        helperCallBack.remove(viewHolder, direction, viewHolder.bindingAdapterPosition)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        helperCallBack.clearView(recyclerView, viewHolder)
    }
}
