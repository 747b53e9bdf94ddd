/*
 * Selection callback; the conversation may be null, and a hasSelected flag comes with it.
 */
package com.soltetix.color.messenger.sms.listener

import com.soltetix.color.messenger.sms.data.model.Conversation

interface SelectConversationListener {
    fun onConversationSelected(conversation: Conversation?, hasSelected: Boolean)
}
