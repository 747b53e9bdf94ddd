/*
 * Shows one conversation's message list in R.id.message_list_container on top of the conversation
 * list, and takes it down again. openConversationId is the shared state: -1 means nothing is open,
 * and isOpen is derived from it. open swaps in the message fragment synchronously, hides the main
 * app bar's parent and the fab, and records the id in NotificationConstants.CONVERSATION_ID_OPEN.
 * close undoes those steps and then refreshes the list.
 */
package com.soltetix.color.messenger.sms.fragment.conversation

import android.view.View
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.adapter.viewholder.ConversationViewHolder
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.fragment.message.MessageInstanceManager
import com.soltetix.color.messenger.sms.service.notification.NotificationConstants

/**
 * Opens a conversation of the list over it (the message list in R.id.message_list_container) and
 * closes it again; the conversation the main screen was started for opens once the list is loaded.
 */
class MessageListManager(private val fragment: ConversationListFragment) {

    /**
     * Set only by open and close; -1 means no conversation is open.
     */
    var openConversationId = -1L
        private set

    val isOpen: Boolean
        get() = openConversationId != -1L

    fun tryOpeningFromArguments() {
        val args = fragment.arguments ?: return
        val conversationId = args.getLong(ConversationListFragment.ARG_CONVERSATION_ID, -1)
        // Nothing happens when the arguments hold no id or a conversation is already open, and in
        // that case the id stays in the arguments for a later call.
        if (conversationId == -1L || isOpen) return
        // Opened once: a reload does not open it again.
        args.remove(ConversationListFragment.ARG_CONVERSATION_ID)
        val context = fragment.context ?: return
        // The id was removed before this lookup, so an id whose conversation cannot be found is
        // dropped rather than retried.
        val conversation = DataSource.getConversation(context, conversationId) ?: return
        open(conversation, args.getLong(ConversationListFragment.ARG_MESSAGE_ID, -1))
    }

    fun open(conversation: Conversation, messageId: Long): Boolean {
        val activity = fragment.activity ?: return false
        val messageList = MessageInstanceManager.newInstance(conversation, messageId)
        // commitNow applies the replace immediately, so the message list exists before its
        // container is made visible.
        activity.supportFragmentManager.beginTransaction().replace(R.id.message_list_container, messageList).commitNow()
        activity.findViewById<View>(R.id.message_list_container)?.visibility = View.VISIBLE
        // The main toolbar, the list and its ad give way: the conversation shows over the wallpaper alone.
        ((activity as? MainMessengerActivity)?.appBarLayout?.parent as? View)?.visibility = View.INVISIBLE
        (activity as? MainMessengerActivity)?.fab?.hide()
        openConversationId = conversation.id
        NotificationConstants.CONVERSATION_ID_OPEN = conversation.id
        return true
    }

    fun close(): Boolean {
        if (!isOpen) return false
        val activity = fragment.activity ?: return false
        val manager = activity.supportFragmentManager
        // commitNow removes the fragment before the list is refreshed further down.
        manager.findFragmentById(R.id.message_list_container)?.let { manager.beginTransaction().remove(it).commitNow() }
        activity.findViewById<View>(R.id.message_list_container)?.visibility = View.GONE
        ((activity as? MainMessengerActivity)?.appBarLayout?.parent as? View)?.visibility = View.VISIBLE
        (activity as? MainMessengerActivity)?.fab?.show()
        // The row position must be found before openConversationId is reset below, since the reset
        // loses the id; it is -1 when there is no adapter.
        val position = fragment.recyclerManager.adapter?.findPosition(openConversationId) ?: -1
        openConversationId = -1L
        NotificationConstants.CONVERSATION_ID_OPEN = 0L
        val holder = fragment.recyclerView?.findViewHolderForAdapterPosition(position) as? ConversationViewHolder
        // If the row has a view holder, the fragment is told through onConversationContracted.
        // Otherwise, when the row is off screen or the position is -1, the list is reloaded
        // directly.
        if (holder != null) fragment.onConversationContracted(holder) else fragment.recyclerManager.loadConversations()
        return true
    }
}
