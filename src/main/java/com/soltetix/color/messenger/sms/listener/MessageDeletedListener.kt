/*
 * Reports a deleted message by its conversation id and list position, with a Context.
 */
package com.soltetix.color.messenger.sms.listener

import android.content.Context

interface MessageDeletedListener {
    fun onMessageDeleted(context: Context, conversationId: Long, position: Int)
}
