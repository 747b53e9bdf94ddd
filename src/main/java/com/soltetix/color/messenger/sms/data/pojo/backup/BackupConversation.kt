/*
 * Immutable value for one conversation; each property defaults to zero or null, so any may be
 * omitted.
 */
package com.soltetix.color.messenger.sms.data.pojo.backup

data class BackupConversation(
    val id: Long = 0,
    val timestamp: Long = 0,
    val title: String? = null,
    val phoneNumbers: String? = null,
    val snippet: String? = null,
    val imageUri: String? = null,
    val idMatcher: String? = null,
    val simSubscriptionId: Int? = null
)
