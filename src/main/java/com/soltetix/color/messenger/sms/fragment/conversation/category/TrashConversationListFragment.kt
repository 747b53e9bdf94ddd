/*
 * Shows conversations in the trash category on top of ConversationListFragment, changing only the
 * empty-state setup, the empty text, back navigation and which drawer item is checked.
 */
package com.soltetix.color.messenger.sms.fragment.conversation.category

import android.os.Bundle
import android.view.View
import com.google.android.material.navigation.NavigationView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.adapter.viewholder.ConversationViewHolder
import com.soltetix.color.messenger.sms.fragment.conversation.ConversationListFragment

class TrashConversationListFragment : ConversationListFragment() {

    override fun needLoadConversation(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setEmptyType(5)
    }

    override fun noConversationsText(): String {
        return getString(R.string.no_deleted_messages_description)
    }

    override fun onBackPressed(): Boolean {
        // When the base class does not consume back, this returns to the main conversation list,
        // re-checks its drawer item and restores the app title; back is always reported handled.
        if (super.onBackPressed()) {
            return true
        } else {
            activity?.findViewById<NavigationView>(R.id.navigation_view)?.menu?.findItem(R.id.drawer_conversation)?.isChecked = true
            activity?.setTitle(getString(R.string.app_title))
            (activity as MainMessengerActivity).displayConversations()
            return true
        }
    }

    override fun onConversationContracted(viewHolder: ConversationViewHolder) {
        super.onConversationContracted(viewHolder)
        // Restores the trash item's check in the drawer after the base class contracts a
        // conversation.
        activity?.findViewById<NavigationView>(R.id.navigation_view)?.menu?.findItem(R.id.drawer_trash)?.isChecked = true
    }
}
