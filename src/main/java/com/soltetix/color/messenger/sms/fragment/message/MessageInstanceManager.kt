package com.soltetix.color.messenger.sms.fragment.message

import android.os.Bundle
import com.soltetix.color.messenger.sms.data.model.Conversation

/**
 * Makes the message list of a conversation, with the conversation in its arguments, so the screens
 * that open a conversation (the main screen, the full-screen and bubble activities) build it alike.
 */
object MessageInstanceManager {
    const val ARG_CONVERSATION_ID = "conversation_id"
    const val ARG_TITLE = "title"
    const val ARG_PHONE_NUMBERS = "phone_numbers"
    const val ARG_COLOR = "color"
    const val ARG_MESSAGE_TO_OPEN_ID = "message_to_open"
    const val ARG_OPEN_KEYBOARD = "open_keyboard"

    /**
     * [messageToOpenId] is a message to scroll to (-1 for none, the list then shows its newest
     * messages); [openKeyboard] puts the cursor in the reply field.
     */
    fun newInstance(conversation: Conversation, messageToOpenId: Long = -1, openKeyboard: Boolean = false): MessageListFragment {
        val fragment = MessageListFragment()
        fragment.arguments = Bundle().apply {
            putLong(ARG_CONVERSATION_ID, conversation.id)
            putString(ARG_TITLE, conversation.title)
            putString(ARG_PHONE_NUMBERS, conversation.phoneNumbers)
            putInt(ARG_COLOR, conversation.colors.color)
            putLong(ARG_MESSAGE_TO_OPEN_ID, messageToOpenId)
            putBoolean(ARG_OPEN_KEYBOARD, openKeyboard)
        }
        return fragment
    }
}
