/*
 * Deletes the message with the holder's message id through DataSource, using the item view's
 * context, and returns the Int it reports.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import com.soltetix.color.messenger.sms.data.DataSource

internal class DeleteMessageWork(
    private val holder: MessageViewHolder
) : () -> Int {
    override fun invoke(): Int {
        val context = holder.itemView.context
        return DataSource.deleteMessage(context, holder.messageId)
    }
}
