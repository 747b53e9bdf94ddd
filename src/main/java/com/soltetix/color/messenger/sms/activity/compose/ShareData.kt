/*
 * Immutable pair holding a shared item's MIME type and data string.
 */
package com.soltetix.color.messenger.sms.activity.compose

data class ShareData(val mimeType: String, val data: String)
