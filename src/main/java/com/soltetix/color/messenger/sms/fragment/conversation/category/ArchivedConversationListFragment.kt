/*
 * Shows the archived conversations, with its own empty state and empty-list text, and hands back
 * to the inbox when back is not used by the base list.
 */
package com.soltetix.color.messenger.sms.fragment.conversation.category

import android.os.Bundle
import android.view.View
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.fragment.conversation.ConversationListFragment

/** The archived conversations (drawer "archived"); a swipe brings one back to the inbox. */
class ArchivedConversationListFragment : ConversationListFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEmptyType(3)
    }

    override fun noConversationsText(): String = getString(R.string.no_archived_messages_description)

    /**
     * The base list's back handling comes first, for example closing a selection; only when it
     * declines does back return to the inbox.
     */
    override fun onBackPressed(): Boolean = super.onBackPressed() || backToInbox()
}
