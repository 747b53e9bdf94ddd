/*
 * Shows the conversations with unread messages, with its own empty state, and returns to the inbox
 * on back when the base list does not use it.
 */
package com.soltetix.color.messenger.sms.fragment.conversation.category

import android.os.Bundle
import android.view.View
import com.soltetix.color.messenger.sms.fragment.conversation.ConversationListFragment

/** The conversations with unread messages (drawer "unread"). */
class UnreadConversationListFragment : ConversationListFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEmptyType(1)
    }

    /**
     * The base list gets back first; if it declines, the inbox is shown.
     */
    override fun onBackPressed(): Boolean = super.onBackPressed() || backToInbox()
}
