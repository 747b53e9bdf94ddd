/*
 * Pairs a conversation list with a message list as one value.
 */
package com.soltetix.color.messenger.sms.data.pojo.backup

data class BackupList(
    val conversations: List<BackupConversation>,
    val messages: List<BackupMessage>
)
