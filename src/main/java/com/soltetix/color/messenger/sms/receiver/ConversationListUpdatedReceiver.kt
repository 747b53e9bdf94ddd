package com.soltetix.color.messenger.sms.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltetix.color.messenger.sms.data.pojo.ConversationUpdateInfo

/**
 * Tells the conversation list that a conversation got a new snippet or read state. A list registers
 * an instance for [ACTION]; the broadcast stays inside the app.
 */
class ConversationListUpdatedReceiver(
    private val onUpdated: (ConversationUpdateInfo) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val conversationId = intent.getLongExtra(EXTRA_CONVERSATION_ID, -1)
        if (conversationId == -1L) return
        onUpdated(ConversationUpdateInfo(conversationId, intent.getStringExtra(EXTRA_SNIPPET) ?: "",
            intent.getBooleanExtra(EXTRA_READ, false)))
    }

    companion object {
        const val ACTION = "com.soltetix.color.messenger.sms.CONVERSATION_UPDATED"
        const val EXTRA_CONVERSATION_ID = "conversation_id"
        const val EXTRA_SNIPPET = "snippet"
        const val EXTRA_READ = "read"

        fun sendBroadcast(context: Context, conversationId: Long, snippet: String?, read: Boolean) {
            context.sendBroadcast(Intent(ACTION).setPackage(context.packageName)
                .putExtra(EXTRA_CONVERSATION_ID, conversationId)
                .putExtra(EXTRA_SNIPPET, snippet)
                .putExtra(EXTRA_READ, read))
        }
    }
}
