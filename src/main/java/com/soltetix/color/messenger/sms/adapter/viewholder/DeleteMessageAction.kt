/*
 * Deletes a view holder's message. A locked message gets a toast instead; otherwise deletion runs
 * on the IO dispatcher, followed by a list-update broadcast and a call to the holder's deletion
 * listener.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import android.widget.Toast
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.receiver.MessageListUpdatedReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DeleteMessageAction(
    private val message: Message?,
    private val holder: MessageViewHolder
) {
    suspend operator fun invoke() {
        // A null message means there is nothing to delete, so nothing happens.
        val currentMessage = message ?: return
        if (currentMessage.locked) {
            Toast.makeText(holder.activity?.applicationContext, R.string.delete_error, Toast.LENGTH_SHORT).show()
            return
        }
        val conversationId = currentMessage.conversationId
        // Suspends until the delete finishes off the main thread, so the notifications below only
        // follow a completed delete.
        withContext(Dispatchers.IO) {
            DeleteMessageWork(holder).invoke()
        }
        val context = holder.itemView.context
        MessageListUpdatedReceiver.sendBroadcast(context, conversationId)
        holder.messageDeletedListener?.onMessageDeleted(
            context,
            currentMessage.conversationId,
            holder.adapterPosition
        )
    }
}
