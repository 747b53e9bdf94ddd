package com.soltetix.color.messenger.sms.interfaces

import com.soltetix.color.messenger.sms.adapter.viewholder.ConversationViewHolder

/**
 * Expansion can be refused by returning false. Contraction is only reported.
 */
interface ConversationExpandedListener {
    /**
     * Called when a conversation is to be expanded.
     *
     * @return whether to expand the conversation
     */
    fun onConversationExpanded(viewHolder: ConversationViewHolder): Boolean

    /**
     * Called when an expanded conversation is contracted.
     */
    fun onConversationContracted(viewHolder: ConversationViewHolder)
}
