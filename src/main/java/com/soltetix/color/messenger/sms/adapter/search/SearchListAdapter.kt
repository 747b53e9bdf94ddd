/*
 * Flattens the results into one list of rows, in which an Int is a section marker, then binds each
 * row by its class. Markers go through SearchListHeaderBinder, conversations through
 * ConversationViewHolder and SearchListItemBinder, and messages through MessageViewHolder with its
 * bubble and SearchListItemBinder. The view type is the layout id, so creation inflates it
 * directly and picks the holder class from it.
 */
package com.soltetix.color.messenger.sms.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.message.MessageListAdapter
import com.soltetix.color.messenger.sms.adapter.viewholder.ConversationViewHolder
import com.soltetix.color.messenger.sms.adapter.viewholder.MessageViewHolder
import com.soltetix.color.messenger.sms.customize.BubbleUtils
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.listener.SearchListener

/**
 * Search results: the conversations found, then the messages found, each section under its header
 * (a section without results is left out). A tap reports the result to [listener].
 */
class SearchListAdapter(private val activity: FragmentActivity, listener: SearchListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val headerBinder = SearchListHeaderBinder(this)
    private val itemBinder = SearchListItemBinder(listener)
    /**
     * Mixed rows; the section markers must be the only Int values for the type checks below to
     * hold.
     */
    private var rows: List<Any> = emptyList()

    /**
     * For example, 2 conversations and no messages give [conversation marker, c1, c2]: 3 rows and
     * no message header.
     */
    fun setResults(conversations: List<Conversation>, messages: List<Message>) {
        val rows = ArrayList<Any>()
        if (conversations.isNotEmpty()) rows.add(SearchListHeaderBinder.SECTION_CONVERSATIONS)
        rows.addAll(conversations)
        if (messages.isNotEmpty()) rows.add(SearchListHeaderBinder.SECTION_MESSAGES)
        rows.addAll(messages)
        this.rows = rows
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    /**
     * Anything that is neither an Int nor a Conversation is cast to Message; type 2 uses the sent
     * bubble, all other types the received one.
     */
    override fun getItemViewType(position: Int): Int = when (val row = rows[position]) {
        is Int -> R.layout.conversation_list_header
        is Conversation -> R.layout.conversation_list_item
        else -> if ((row as Message).type == MessageListAdapter.TYPE_SENT) R.layout.message_theme_sent else R.layout.message_theme_received
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Only the two message layouts get a MessageViewHolder; header and conversation rows share
        // ConversationViewHolder.
        return if (viewType == R.layout.message_theme_sent || viewType == R.layout.message_theme_received) {
            MessageViewHolder(view, activity)
        } else {
            ConversationViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = rows[position]) {
            is Int -> headerBinder.bind(holder as ConversationViewHolder, row)
            is Conversation -> {
                (holder as ConversationViewHolder).bind(row)
                itemBinder.bindConversation(holder, row)
            }
            is Message -> {
                holder as MessageViewHolder
                holder.messageId = row.id
                holder.data = row.data
                holder.mimeType = row.mimeType
                holder.locked = row.locked
                // The raw data is shown as text, whatever the MIME type.
                holder.message?.text = row.data
                holder.messageHolder?.background = if (row.type == MessageListAdapter.TYPE_SENT)
                    BubbleUtils.sendBubbleBg(activity) else BubbleUtils.receiveBubbleBg(activity)
                // The item binder runs last, after the holder's fields are set.
                itemBinder.bindMessage(holder, row)
            }
        }
    }
}
