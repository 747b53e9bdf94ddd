/*
 * Contract for a message list screen bound to one conversation id, with message loading, update
 * text and draft controls.
 */
package com.soltetix.color.messenger.sms.interfaces

interface IMessageListFragment {
    fun loadMessages()

    fun loadMessages(addedNewMessage: Boolean)

    val conversationId: Long

    fun setConversationUpdateInfo(text: String)

    fun setDismissOnStartup()

    fun setShouldPullDrafts(pull: Boolean)
}
