/*
 * Search result callback, overloaded so that a hit can be either a single Message or a whole
 * Conversation.
 */
package com.soltetix.color.messenger.sms.listener

import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.data.model.Message

interface SearchListener {
    fun onSearchSelected(message: Message)

    fun onSearchSelected(conversation: Conversation)
}
