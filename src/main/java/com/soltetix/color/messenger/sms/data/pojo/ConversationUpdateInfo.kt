/*
 * Mutable holder pairing a conversation id with a snippet text and a read flag.
 */
package com.soltetix.color.messenger.sms.data.pojo

data class ConversationUpdateInfo(var conversationId: Long, var snippet: String, var read: Boolean)
