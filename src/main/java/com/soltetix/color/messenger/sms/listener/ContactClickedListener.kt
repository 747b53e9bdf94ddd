/*
 * Click callback that passes the Conversation bound to the clicked contact entry.
 */
package com.soltetix.color.messenger.sms.listener

import com.soltetix.color.messenger.sms.data.model.Conversation

interface ContactClickedListener {
    fun onClicked(conversation: Conversation)
}
