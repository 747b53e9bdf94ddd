/*
 * Mutable record of one message payload with its MIME type, timestamp and nullable sender.
 */
package com.soltetix.color.messenger.sms.data.pojo

data class NotificationMessage(
    var id: Long,
    var data: String,
    var mimeType: String,
    var timestamp: Long,
    var from: String?
)
