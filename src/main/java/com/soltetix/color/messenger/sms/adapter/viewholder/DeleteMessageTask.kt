/*
 * Loads the holder's message by its id in the calling coroutine's context, then hands that message
 * and the holder to DeleteMessageUiTask on the main thread.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import com.soltetix.color.messenger.sms.data.DataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteMessageTask(private val holder: MessageViewHolder) {
    suspend fun run() {
        val message = DataSource.getMessage(holder.itemView.context, holder.messageId)
        // Continue on the main thread with the loaded message
        withContext(Dispatchers.Main) {
            DeleteMessageUiTask(message, holder).run()
        }
    }
}
