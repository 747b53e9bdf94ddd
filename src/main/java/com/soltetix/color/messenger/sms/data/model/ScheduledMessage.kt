package com.soltetix.color.messenger.sms.data.model

/**
 * A message to send at timestamp to the numbers in to; repeat is 0 for once.
 */
class ScheduledMessage {
    var id: Long = 0
    var to: String? = null
    var data: String? = null
    var mimeType: String? = null
    var timestamp: Long = 0
    var title: String? = null
    var repeat: Int = 0
}
