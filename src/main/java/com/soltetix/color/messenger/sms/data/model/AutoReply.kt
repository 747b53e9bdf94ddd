package com.soltetix.color.messenger.sms.data.model

/**
 * An automatic reply: type is "contact" or "keyword" (pattern is the number or the word), or a
 * mode ("driving", "meeting", "vacation") with an empty pattern.
 */
class AutoReply {
    var id: Long = 0
    var type: String? = null
    var pattern: String? = null
    var response: String? = null
}
