/*
 * Tracks the conversations picked by long press in the conversation list and drives the contextual
 * bar laid over the toolbar. toggle() adds or drops an id, opens the bar on the first pick and
 * ends the selection when the last id goes. The bar's menu leads to onAction(), which applies one
 * swipe action to each selected row still in the adapter, then calls clear(). The id set is shared
 * with the adapter's redraws through isSelected(). The bar's onDestroy callback also empties it.
 */
package com.soltetix.color.messenger.sms.fragment.conversation

import androidx.core.content.ContextCompat
import com.afollestad.materialcab.attached.AttachedCab
import com.afollestad.materialcab.attached.destroy
import com.afollestad.materialcab.attached.isActive
import com.afollestad.materialcab.createCab
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.view.swipetodismiss.actions.BaseSwipeAction
import com.soltetix.color.messenger.sms.view.swipetodismiss.actions.SwipeArchiveAction
import com.soltetix.color.messenger.sms.view.swipetodismiss.actions.SwipeTrashAction
import com.soltetix.color.messenger.sms.view.swipetodismiss.actions.SwipeUnarchiveAction

/**
 * Rows selected by a long press, with the contextual bar ([mainCab]) over the toolbar: its count,
 * select all, and the archive / move-to-trash / back-to-inbox actions on the selected rows.
 */
class MultiSelector(private val fragment: ConversationListFragment) {

    var mainCab: AttachedCab? = null
        private set

    /**
     * Holds conversation ids, not positions, so a selection survives the adapter's list changing
     * order; a LinkedHashSet keeps pick order and ignores duplicates from select all.
     */
    private val selected = LinkedHashSet<Long>()

    fun isActive(): Boolean = mainCab.isActive()

    fun isSelected(conversationId: Long): Boolean = conversationId in selected

    /** Selects or unselects the row; the bar opens with the first row and closes with the last. */
    fun toggle(conversation: Conversation) {
        // remove() returns false when the id was absent, so this one line flips the id: selected
        // ids are dropped, new ones are added.
        if (!selected.remove(conversation.id)) selected.add(conversation.id)
        if (selected.isEmpty()) {
            clear()
        } else {
            if (!isActive()) open()
            mainCab?.title(literal = selected.size.toString())
        }
        // Rows are redrawn on every toggle so their checked look follows isSelected().
        fragment.recyclerManager.adapter?.notifyDataSetChanged()
    }

    /** Ends the selection; false when nothing was selected. */
    fun clear(): Boolean {
        // The return value is read before emptying the set, so callers such as a back handler can
        // tell whether there was a selection to close.
        val had = selected.isNotEmpty()
        selected.clear()
        mainCab.destroy()
        mainCab = null
        fragment.recyclerManager.adapter?.notifyDataSetChanged()
        return had
    }

    private fun open() {
        val activity = fragment.activity ?: return
        mainCab = activity.createCab(R.id.toolbar_holder) {
            menu(R.menu.action_mode_conversation_list)
            backgroundColor(literal = ThemeColorUtils.getBtnColor())
            titleColor(literal = ContextCompat.getColor(activity, R.color.white))
            closeDrawable(R.drawable.ic_close)
            onSelection { item -> onAction(item.itemId) }
            // Runs when the bar is destroyed, for example from its close icon, so that path also
            // empties the selection and redraws the rows.
            onDestroy {
                selected.clear()
                fragment.recyclerManager.adapter?.notifyDataSetChanged()
                true
            }
        }
    }

    private fun onAction(itemId: Int): Boolean {
        val adapter = fragment.recyclerManager.adapter ?: return false
        val action: BaseSwipeAction = when (itemId) {
            R.id.menu_conversations_select_all -> {
                // Adds every row of the current list; ids already in the set are not counted
                // twice, so the title shows the true count.
                adapter.conversations.forEach { selected.add(it.id) }
                mainCab?.title(literal = selected.size.toString())
                adapter.notifyDataSetChanged()
                return true
            }
            R.id.menu_archive_conversation ->
                if (fragment is com.soltetix.color.messenger.sms.fragment.conversation.category.ArchivedConversationListFragment) SwipeUnarchiveAction() else SwipeArchiveAction()
            R.id.menu_delete_conversation -> SwipeTrashAction()
            else -> return false
        }
        val context = fragment.context ?: return false
        // filter() builds a new list first, so removing rows from the adapter inside forEach does
        // not disturb the loop; ids no longer in the adapter are skipped.
        adapter.conversations.filter { it.id in selected }.forEach { conversation ->
            action.perform(context, conversation)
            adapter.removeItem(adapter.findPosition(conversation.id))
        }
        // The acted-on rows are gone, so the selection and the bar end here.
        clear()
        return true
    }
}
