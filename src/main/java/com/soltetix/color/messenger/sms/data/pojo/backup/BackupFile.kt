/*
 * Describes one backup file; all four fields are required, none defaulted.
 */
package com.soltetix.color.messenger.sms.data.pojo.backup

data class BackupFile(
    val date: Long,
    val messages: Int,
    val path: String,
    val size: Long
)
