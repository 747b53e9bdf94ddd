/*
 * Shows conversations in the unknown category on top of ConversationListFragment, overriding only
 * the empty-state setup, back navigation and which drawer item is checked.
 */
package com.soltetix.color.messenger.sms.fragment.conversation.category

import android.os.Bundle
import android.view.View
import com.google.android.material.navigation.NavigationView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.adapter.viewholder.ConversationViewHolder
import com.soltetix.color.messenger.sms.fragment.conversation.ConversationListFragment

class UnknownConversationListFragment : ConversationListFragment() {

    override fun needLoadConversation(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEmptyType(4)
    }

    override fun onBackPressed(): Boolean {
        // When the base class does not consume back, this switches to the main conversation list,
        // re-checks its drawer item and resets the title; it always returns true.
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
        // Restores the unknown item's check in the drawer after the base class contracts a
        // conversation.
        activity?.findViewById<NavigationView>(R.id.navigation_view)?.menu?.findItem(R.id.drawer_unknown)?.isChecked = true
    }
}
