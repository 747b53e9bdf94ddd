/*
 * Keeps its own mutable copy of the conversations and binds each one through
 * ConversationViewHolder. It marks rows that the MultiSelector holds and, in a picker, shows a
 * radio icon from each conversation's isChecked flag. Taps are routed in a fixed order: picker
 * toggling first, then toggling while a selection is active, else opening through the expanded
 * listener. removeItem() and insertItem() change the copy, notify the RecyclerView and ask the
 * fragment to recheck its empty view.
 */
package com.soltetix.color.messenger.sms.adapter.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.viewholder.ConversationViewHolder
import com.soltetix.color.messenger.sms.base.BaseActivity
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.fragment.conversation.MultiSelector
import com.soltetix.color.messenger.sms.fragment.conversation.SelectConversationFragment
import com.soltetix.color.messenger.sms.interfaces.ConversationExpandedListener
import com.soltetix.color.messenger.sms.interfaces.IConversationListAdapter
import com.soltetix.color.messenger.sms.interfaces.IConversationListFragment
import com.soltetix.color.messenger.sms.listener.SelectConversationListener

/**
 * The rows of a conversation list. A tap opens the conversation, or toggles it while rows are being
 * selected (long press) or while the list is a picker.
 */
class ConversationListAdapter(
    val activity: BaseActivity,
    conversations: List<Conversation>,
    val multiSelector: MultiSelector,
    private val expandedListener: ConversationExpandedListener,
    private val selectListener: SelectConversationListener,
    val fragment: IConversationListFragment
) : RecyclerView.Adapter<ConversationViewHolder>(), IConversationListAdapter {

    /**
     * A copy, so removing or inserting rows here never touches the list the caller passed in.
     */
    var conversations: MutableList<Conversation> = conversations.toMutableList()
        private set

    /** A picker list (SelectConversationActivity) checks rows instead of opening them. */
    private val selectable = fragment is SelectConversationFragment

    /**
     * Replaces the rows without notifying; the caller has to refresh the RecyclerView afterwards.
     */
    fun setConversations(conversations: List<Conversation>) {
        this.conversations = conversations.toMutableList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.conversation_list_item, parent, false)
        return ConversationViewHolder(view, expandedListener)
    }

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        val conversation = conversations[position]
        holder.bind(conversation)
        holder.itemView.isActivated = multiSelector.isSelected(conversation.id)
        holder.selectIcon?.visibility = if (selectable) View.VISIBLE else View.GONE
        holder.selectIcon?.setImageResource(
            if (conversation.isChecked) R.drawable.ic_setting_radio_button_checked else R.drawable.ic_settings_radio_button_unchecked
        )
        holder.itemView.setOnClickListener {
            // Order matters: in a picker a tap only toggles isChecked, even if a selection is
            // active. Otherwise an active selection takes the tap before opening.
            when {
                selectable -> {
                    conversation.isChecked = !conversation.isChecked
                    // Rebinds the row so its radio icon follows the flag.
                    notifyItemChanged(holder.bindingAdapterPosition)
                    // The second argument says whether any conversation in the list is checked;
                    // for example, it is false after the last one is unchecked.
                    selectListener.onConversationSelected(conversation, conversations.any { it.isChecked })
                }
                multiSelector.isActive() -> multiSelector.toggle(conversation)
                else -> holder.expand()
            }
        }
        holder.itemView.setOnLongClickListener {
            // Outside pickers, a long press starts or extends a selection and consumes the event;
            // in a picker it does nothing and returns false.
            if (!selectable) multiSelector.toggle(conversation)
            !selectable
        }
    }

    override fun getItemCount(): Int = conversations.size

    /**
     * Returns -1 when no row has that id.
     */
    fun findPosition(conversationId: Long): Int = conversations.indexOfFirst { it.id == conversationId }

    /** Takes a row out (a swipe or a selection action); the list's empty view follows. */
    fun removeItem(position: Int): Conversation {
        val conversation = conversations.removeAt(position)
        notifyItemRemoved(position)
        fragment.checkEmptyViewDisplay()
        return conversation
    }

    /** Puts a row back where it was (undo). */
    fun insertItem(position: Int, conversation: Conversation) {
        // The position is clamped to the list: with 3 rows, a position of 7 appends at 3, and -1
        // inserts at 0.
        val at = position.coerceIn(0, conversations.size)
        conversations.add(at, conversation)
        notifyItemInserted(at)
        fragment.checkEmptyViewDisplay()
    }
}
