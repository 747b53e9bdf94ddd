/*
 * Turns a tap on a notification action into a change to one conversation, chosen by matching the
 * intent's action string against the names of NotificationAction. Each handled action then runs
 * the same tail: the conversation is marked seen, its notification is cancelled under the
 * conversation id, the list is told with a snippet and read set to true, and the widget is
 * refreshed. The snippet is the stored one unless a reply replaces it.
 */
package com.soltetix.color.messenger.sms.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.pojo.NotificationAction
import com.soltetix.color.messenger.sms.service.notification.NotificationNotifier
import com.soltetix.color.messenger.sms.service.widget.MessengerAppWidgetProvider
import com.soltetix.color.messenger.sms.view.swipetodismiss.actions.BaseSwipeAction
import com.soltetix.color.messenger.sms.view.swipetodismiss.actions.SwipeArchiveAction
import com.soltetix.color.messenger.sms.view.swipetodismiss.actions.SwipeDeleteAction

/**
 * The actions of a new-message notification (NotificationNotifier), named by the intent's action:
 * a reply typed in the notification is stored and sent, as a reply in the conversation is; read,
 * delete, archive and mute do what the conversation's own actions do. The conversation's messages
 * are then seen and its notification removed. [ACTION_REPEAT] (the repeat alarm) notifies again.
 */
class NotificationActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The repeat alarm carries no conversation, so it is handled before any lookup.
        if (intent.action == ACTION_REPEAT) return NotificationNotifier(context).notify()
        // A null action, or one matching no enum name, is ignored.
        val action = NotificationAction.values().firstOrNull { it.name == intent.action } ?: return
        val conversationId = intent.getLongExtra(EXTRA_CONVERSATION_ID, -1L)
        // A missing extra gives -1; a conversation that is not found ends here, so nothing is
        // cancelled.
        val conversation = DataSource.getConversation(context, conversationId) ?: return
        var snippet = conversation.snippet
        when (action) {
            NotificationAction.REPLY, NotificationAction.SMART_REPLY -> {
                val text = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(KEY_REPLY)?.toString()?.trim()
                // A blank or missing reply returns before the tail, so the notification stays
                // shown.
                if (text.isNullOrEmpty()) return
                SmsReceivedReceiver.sendReply(context, conversationId, text, conversation.phoneNumbers ?: "", conversation.simSubscriptionId)
                DataSource.readConversation(context, conversationId)
                // The list shows the reply, e.g. "You: On my way", not the snippet read before
                // sending.
                snippet = context.getString(R.string.you) + ": " + text
            }
            NotificationAction.READ -> DataSource.readConversation(context, conversationId)
            NotificationAction.DELETE -> SwipeDeleteAction().perform(context, conversation)
            NotificationAction.ARCHIVE -> SwipeArchiveAction().perform(context, conversation)
            NotificationAction.MUTE -> BaseSwipeAction.save(context, conversation) { mute = true }
            // These change nothing here but still run the tail below.
            NotificationAction.CALL, NotificationAction.EMPTY -> Unit
        }
        DataSource.seenConversation(context, conversationId)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(conversationId.toInt())
        ConversationListUpdatedReceiver.sendBroadcast(context, conversationId, snippet, true)
        MessengerAppWidgetProvider.refreshWidget(context)
    }

    companion object {
        const val ACTION_REPEAT = "com.soltetix.color.messenger.sms.REPEAT_NOTIFICATIONS"
        const val EXTRA_CONVERSATION_ID = "conversation_id"
        const val KEY_REPLY = "reply_text"
    }
}
