package com.soltetix.color.messenger.sms.data

/**
 * A media attachment of a message, as the media viewer lists them.
 */
class MediaMessage(val messageId: Long, val data: String?, val mimeType: String?)
