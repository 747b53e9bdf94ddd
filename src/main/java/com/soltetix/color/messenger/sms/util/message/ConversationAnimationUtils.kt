package com.soltetix.color.messenger.sms.util.message

/** The sizes of the main screen that the conversation open/close animations start from. */
object ConversationAnimationUtils {
    @set:JvmName("putToolbarSize")
    var toolbarSize = 0
    @set:JvmName("putConversationListSize")
    var conversationListSize = 0

    fun setToolbarSize(size: Int) {
        toolbarSize = size
    }

    fun setConversationListSize(size: Int) {
        conversationListSize = size
    }
}
