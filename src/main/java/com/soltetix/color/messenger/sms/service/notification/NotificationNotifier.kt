package com.soltetix.color.messenger.sms.service.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.pojo.NotificationMessage
import com.soltetix.color.messenger.sms.util.UnreadBadger

/**
 * Posts one notification for each conversation with messages not seen yet, newest last, and sets
 * the launcher badge to their count. The conversation open on screen is marked seen instead;
 * muted and blocked conversations stay silent; a private conversation shows the private box's
 * notification text in place of its name and messages.
 */
class NotificationNotifier(private val context: Context) {

    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Object.notify() holds this JVM name; Kotlin callers see only this notify().
    @JvmName("notifyMessages")
    fun notify() {
        val unseen = LinkedHashMap<Long, MutableList<NotificationMessage>>()
        DataSource.getUnseenMessages(context).use { cursor ->
            while (cursor.moveToNext()) {
                val conversationId = cursor.getLong(cursor.getColumnIndexOrThrow("conversation_id"))
                unseen.getOrPut(conversationId) { ArrayList() }.add(NotificationMessage(
                    cursor.getLong(cursor.getColumnIndexOrThrow("_id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("data")) ?: "",
                    cursor.getString(cursor.getColumnIndexOrThrow("mime_type")) ?: MimeType.TEXT_PLAIN,
                    cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")),
                    cursor.getString(cursor.getColumnIndexOrThrow("message_from"))
                ))
            }
        }
        createChannel()
        var count = 0
        unseen.forEach { (conversationId, messages) ->
            val conversation = DataSource.getConversation(context, conversationId) ?: return@forEach
            when {
                conversationId == NotificationConstants.CONVERSATION_ID_OPEN ->
                    DataSource.seenConversation(context, conversationId)
                conversation.mute || conversation.blocked -> Unit
                else -> {
                    count += messages.size
                    val title = if (conversation.isPrivate) context.getString(R.string.app_name) else conversation.title
                    val lines = if (conversation.isPrivate) listOf(AppSettings.privateCustomiseNotification ?: "")
                        else messages.map { describe(it) }
                    val style = NotificationCompat.InboxStyle()
                    lines.takeLast(MAX_LINES).forEach { style.addLine(it) }
                    val notification = NotificationCompat.Builder(context, NotificationConstants.DEFAULT_CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_stat_notify_group)
                        .setContentTitle(title)
                        .setContentText(lines.last())
                        .setStyle(if (lines.size > 1) style else null)
                        .setNumber(messages.size)
                        .setWhen(messages.last().timestamp)
                        .setColor(conversation.colors.color)
                        .setGroup(NotificationConstants.GROUP_KEY_MESSAGES)
                        .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setAutoCancel(true)
                        .setContentIntent(openConversation(conversationId))
                        .build()
                    manager.notify(conversationId.toInt(), notification)
                }
            }
        }
        UnreadBadger(context).writeCount(count)
    }

    private fun describe(message: NotificationMessage): String {
        val text = if (message.mimeType == MimeType.TEXT_PLAIN) message.data
            else MimeType.getTextDescription(context, message.mimeType)
        return if (message.from.isNullOrEmpty()) text else "${message.from}: $text"
    }

    /** The main screen, asked to open the conversation (MainMessengerActivity's extras). */
    private fun openConversation(conversationId: Long): PendingIntent {
        val intent = Intent().setClassName(context, context.packageName + ".activity.main.MainMessengerActivity")
            .putExtra("conversation_id", conversationId)
            .putExtra("from_notification", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        return PendingIntent.getActivity(context, conversationId.toInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun createChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        manager.createNotificationChannel(NotificationChannel(NotificationConstants.DEFAULT_CHANNEL_ID,
            context.getString(R.string.default_channel), NotificationManager.IMPORTANCE_HIGH))
    }

    private companion object {
        const val MAX_LINES = 6
    }
}
