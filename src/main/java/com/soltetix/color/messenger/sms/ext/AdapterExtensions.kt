/*
 * Attaches an observer to an adapter that scrolls the RecyclerView to newly inserted items. It
 * scrolls only when the user is already at the list's leading edge. Nothing happens unless the
 * layout manager is a LinearLayoutManager.
 */
package com.soltetix.color.messenger.sms.ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.Adapter<*>.autoScrollToStart(recyclerView: RecyclerView) {
    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return

            if (!manager.stackFromEnd) {
                // For a list that is not stacked from the end, a range change is handled as an
                // insert. In practice it scrolls to positionStart when the first item is visible.
                onItemRangeInserted(positionStart, itemCount)
            }
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return

            if (manager.stackFromEnd) {
                if (positionStart > 0) {
                    // The row just before the insertion point is redrawn, because its look may
                    // depend on what now follows it.
                    notifyItemChanged(positionStart - 1)
                }
                val lastVisiblePosition = manager.findLastVisibleItemPosition()

                // This uses the adapter's total count, not the inserted itemCount. For example,
                // with a total of 5 and an insert at 4, the list scrolls to 4 only if item 3 was
                // the last one visible, so only when the user was already at the bottom.
                if (positionStart >= this@autoScrollToStart.itemCount - 1 && lastVisiblePosition == positionStart - 1) {
                    recyclerView.scrollToPosition(positionStart)
                }
            } else {
                // Scrolls only when the top item is visible, so a user who has scrolled away is
                // not moved.
                if (manager.findFirstVisibleItemPosition() == 0) {
                    recyclerView.scrollToPosition(positionStart)
                }
            }
        }

    })
}
