/*
 * Callback that hands a content string to the implementer to add.
 */
package com.soltetix.color.messenger.sms.listener

interface OnAddContentListener {
    fun addContent(content: String)
}
