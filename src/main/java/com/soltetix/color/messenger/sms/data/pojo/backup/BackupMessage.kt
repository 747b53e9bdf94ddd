/*
 * Immutable value for one message; every property defaults to zero, false or null, so all may be
 * omitted.
 */
package com.soltetix.color.messenger.sms.data.pojo.backup

data class BackupMessage(
    val id: Long = 0,
    val conversationId: Long = 0,
    val type: Int = 0,
    val data: String? = null,
    val timestamp: Long = 0,
    val mimeType: String? = null,
    val read: Boolean = false,
    val seen: Boolean = false,
    val simPhoneNumber: String? = null,
    val from: String? = null
)
