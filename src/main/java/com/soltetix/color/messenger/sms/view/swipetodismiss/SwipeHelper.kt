/*
 * One helper serves one list fragment. getSwipeTouchHelper picks a setup from the fragment's type,
 * and Callback asks that setup which action each swipe direction carries. A swipe removes the row
 * from the adapter and parks it in pending; from there either Undo puts it back or the change is
 * performed by the snackbar's dismissal or by clearPending. Both paths take an item out of pending
 * before performing it, so each parked change runs at most once. Only the latest snackbar is kept.
 */
package com.soltetix.color.messenger.sms.view.swipetodismiss

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.adapter.conversation.ConversationListAdapter
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.fragment.block.BlackConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.ConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.category.ArchivedConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.category.PrivateConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.category.TrashConversationListFragment
import com.soltetix.color.messenger.sms.view.swipetodismiss.actions.BaseSwipeAction
import com.soltetix.color.messenger.sms.view.swipetodismiss.setup.SwipeSetupBase
import com.soltetix.color.messenger.sms.view.swipetodismiss.setup.SwipeSetupUnarchive
import com.soltetix.color.messenger.sms.view.swipetodismiss.setup.SwipeSetupUnblock
import com.soltetix.color.messenger.sms.view.swipetodismiss.setup.SwipeSetupUnprivate
import com.soltetix.color.messenger.sms.view.swipetodismiss.setup.SwipeSetupUntrash

/**
 * Swipes on a conversation list: the row is taken out at once and a snackbar offers to undo; the
 * change is written when the snackbar goes (timeout, another swipe, a reload or leaving the list).
 */
class SwipeHelper(private val fragment: ConversationListFragment) {

    /**
     * Holds the removed conversation and its adapter position, so that Undo can put it back.
     */
    private class Pending(val conversation: Conversation, val position: Int, val action: BaseSwipeAction)

    private val pending = ArrayList<Pending>()
    private var snackbar: Snackbar? = null

    fun getSwipeTouchHelper(adapter: ConversationListAdapter): ItemTouchHelper {
        // Any ConversationListFragment not matched here gets SwipeSetupBase.
        val setup = when (fragment) {
            is ArchivedConversationListFragment -> SwipeSetupUnarchive(adapter)
            is BlackConversationListFragment -> SwipeSetupUnblock(adapter)
            is PrivateConversationListFragment -> SwipeSetupUnprivate(adapter)
            is TrashConversationListFragment -> SwipeSetupUntrash(adapter)
            else -> SwipeSetupBase(adapter)
        }
        return ItemTouchHelper(Callback(setup))
    }

    /** Writes the changes still waiting for their snackbar. */
    fun clearPending() {
        // Falls back to the application context once the fragment is detached.
        val context = fragment.context ?: fragment.activity?.applicationContext
        // pending is emptied before anything is performed, so a later onDismissed for the same
        // item finds nothing left to perform.
        val done = ArrayList(pending)
        pending.clear()
        // With no context at all, the copied changes are dropped.
        if (context != null) done.forEach { it.action.perform(context, it.conversation) }
    }

    /** Closes the undo snackbar; its changes are written. */
    fun dismissSnackbars() {
        // Whichever of onDismissed and clearPending reaches an item first performs it; the other
        // then finds it gone from pending.
        snackbar?.dismiss()
        snackbar = null
        clearPending()
    }

    private fun onSwiped(adapter: ConversationListAdapter, position: Int, action: BaseSwipeAction) {
        // The previous swipe can no longer be undone once another one comes.
        dismissSnackbars()
        // The row leaves the list at once; only the database write waits.
        val conversation = adapter.removeItem(position)
        val item = Pending(conversation, position, action)
        pending.add(item)
        // Prefers the activity's snackbar container. If neither it nor the fragment view exists,
        // no snackbar is shown and the item waits in pending for clearPending.
        val host = (fragment.activity as? MainMessengerActivity)?.snackbarContainer ?: fragment.view ?: return
        // The count 1 both picks the plural form and fills its number.
        val text = host.resources.getQuantityString(action.getText(), 1, 1)
        snackbar = Snackbar.make(host, text, Snackbar.LENGTH_LONG)
            .setAction(R.string.undo) {
                // Acts only while the item is still pending, and reinserts it at the position it
                // was removed from.
                if (pending.remove(item)) adapter.insertItem(item.position, item.conversation)
            }
            .addCallback(object : Snackbar.Callback() {
                override fun onDismissed(bar: Snackbar, event: Int) {
                    // DISMISS_EVENT_ACTION is the Undo tap, which is already handled. Any other
                    // reason writes the change, but only while the fragment still has a context.
                    if (event != DISMISS_EVENT_ACTION && pending.remove(item)) {
                        fragment.context?.let { item.action.perform(it, item.conversation) }
                    }
                }
            })
        snackbar!!.show()
    }

    private inner class Callback(private val setup: SwipeSetupBase) :
        ItemTouchHelper.SimpleCallback(0, setup.getSwipeDirections()) {

        private val paint = Paint()

        /**
         * No drag reordering: the drag directions passed to SimpleCallback are 0.
         */
        override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

        private fun actionFor(direction: Int) =
            if (direction == ItemTouchHelper.RIGHT) setup.getLeftToRightAction() else setup.getRightToLeftAction()

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val position = viewHolder.bindingAdapterPosition
            // A direction without an action does nothing here.
            val action = actionFor(direction) ?: return
            // NO_POSITION means the holder is no longer bound to an adapter item.
            if (position != RecyclerView.NO_POSITION) onSwiped(setup.adapter, position, action)
        }

        /** The action's colour fills the uncovered part of the row, with its icon at the row's edge. */
        override fun onChildDraw(c: Canvas, rv: RecyclerView, vh: RecyclerView.ViewHolder, dX: Float, dY: Float, state: Int, active: Boolean) {
            val view: View = vh.itemView
            // A positive dX is a swipe to the right, a negative one a swipe to the left; 0 draws
            // no background.
            val action = if (dX > 0) actionFor(ItemTouchHelper.RIGHT) else if (dX < 0) actionFor(ItemTouchHelper.LEFT) else null
            if (action != null) {
                paint.color = ContextCompat.getColor(rv.context, action.getBackgroundColor())
                // For example, a right swipe with dX 120 on a row starting at 0 fills 0 to 120. A
                // left swipe with dX -120 on a row ending at 1080 fills 960 to 1080.
                val left = if (dX > 0) view.left.toFloat() else view.right + dX
                val right = if (dX > 0) view.left + dX else view.right.toFloat()
                c.drawRect(left, view.top.toFloat(), right, view.bottom.toFloat(), paint)
                ContextCompat.getDrawable(rv.context, action.getIcon())?.let { icon ->
                    val size = view.height / 3
                    // The icon is a third of the row height and centred vertically, for example 60
                    // px placed 60 px down a 180 px row.
                    val top = view.top + (view.height - size) / 2
                    // The icon sits one icon size in from the left edge, or with its right side
                    // one size in from the right edge.
                    val x = if (dX > 0) view.left + size else view.right - 2 * size
                    icon.setBounds(x, top, x + size, top + size)
                    icon.draw(c)
                }
            }
            // Called last so the row slides over the background already drawn.
            super.onChildDraw(c, rv, vh, dX, dY, state, active)
        }
    }
}
