package com.soltetix.color.messenger.sms.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Tells an open message list that its conversation changed: a new message (its data and type) or,
 * without them, any change, so the list reloads. A list registers an instance for [ACTION]; the
 * broadcast stays inside the app.
 */
class MessageListUpdatedReceiver(
    private val onUpdated: (conversationId: Long, data: String?, type: Int) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val conversationId = intent.getLongExtra(EXTRA_CONVERSATION_ID, -1)
        if (conversationId == -1L) return
        onUpdated(conversationId, intent.getStringExtra(EXTRA_DATA), intent.getIntExtra(EXTRA_TYPE, -1))
    }

    companion object {
        const val ACTION = "com.soltetix.color.messenger.sms.MESSAGE_LIST_UPDATED"
        const val EXTRA_CONVERSATION_ID = "conversation_id"
        const val EXTRA_DATA = "data"
        const val EXTRA_TYPE = "type"

        fun sendBroadcast(context: Context, conversationId: Long) =
            sendBroadcast(context, conversationId, null, -1)

        fun sendBroadcast(context: Context, conversationId: Long, data: String?, type: Int) {
            context.sendBroadcast(Intent(ACTION).setPackage(context.packageName)
                .putExtra(EXTRA_CONVERSATION_ID, conversationId)
                .putExtra(EXTRA_DATA, data)
                .putExtra(EXTRA_TYPE, type))
        }
    }
}
