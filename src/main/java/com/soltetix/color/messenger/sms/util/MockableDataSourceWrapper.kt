package com.soltetix.color.messenger.sms.util

import android.content.Context
import android.database.Cursor

import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.data.model.Message

/**
 * A thin wrapper around [DataSource] so that it can be mocked easily in tests.
 */
class MockableDataSourceWrapper (private val source: DataSource) {


    /**
     * Returns the conversation specified by the provided [conversationId], or `null` if it
     * doesn't exist.
     *
     * @param context The context to perform query with
     * @param conversationId The ID of the conversation to load
     */
    fun getConversation(context: Context, conversationId: Long): Conversation? {
        // Passes straight through, so a null from the source reaches the caller unchanged.
        return source.getConversation(context, conversationId)

    }

    /**
     * Returns up to [numberOfMessages] messages in the conversation specified by [conversationId].
     *
     * @param context The context to perform query with
     * @param conversationId The ID of the conversation to load messages for
     * @param numberOfMessages The number of messages to load for this conversation
     */
    fun getMessages(context: Context,
                    conversationId: Long,
                    numberOfMessages: Int): List<Message> {
        // The count is forwarded as is. Any limiting or ordering is done by the source.
        return source.getMessages(context, conversationId, numberOfMessages)
    }

    /**
     * Loads all unseen messages.
     *
     * @param context The context that the query will run under
     * @return a cursor containing unseen messages
     */
    fun getUnseenMessages(context: Context): Cursor {
        // Nothing here closes the returned cursor, so the caller must close it.
        return source.getUnseenMessages(context)
    }


}
