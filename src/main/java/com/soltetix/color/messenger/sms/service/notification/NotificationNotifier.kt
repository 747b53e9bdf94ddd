package com.soltetix.color.messenger.sms.service.notification

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.preference.PreferenceManager
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.data.pojo.NotificationAction
import com.soltetix.color.messenger.sms.data.pojo.NotificationMessage
import com.soltetix.color.messenger.sms.receiver.NotificationActionReceiver
import com.soltetix.color.messenger.sms.util.UnreadBadger

/**
 * Posts one notification for each conversation with messages not seen yet, newest last, and sets
 * the launcher badge to their count. The conversation open on screen is marked seen instead;
 * muted conversations stay silent, and blocked ones unless "Notify blocked messages" is on; a
 * private conversation shows the private box's notification text in place of its name and
 * messages. Nothing is posted while the mute mode's snooze runs. The notification settings give
 * the sound (the store's ringtone), vibration, heads-up, wake screen, repeat and the three actions.
 */
class NotificationNotifier(private val context: Context) {

    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    private val headsUp = prefs.getBoolean(context.getString(R.string.pref_heads_up), true)

    // Object.notify() holds this JVM name; Kotlin callers see only this notify().
    @JvmName("notifyMessages")
    fun notify() {
        if (prefs.getLong(context.getString(R.string.pref_snooze), 0L) > System.currentTimeMillis()) return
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
        val channel = createChannel()
        var count = 0
        unseen.forEach { (conversationId, messages) ->
            val conversation = DataSource.getConversation(context, conversationId) ?: return@forEach
            when {
                conversationId == NotificationConstants.CONVERSATION_ID_OPEN ->
                    DataSource.seenConversation(context, conversationId)
                conversation.mute || conversation.blocked && !notifiesBlocked(context) -> Unit
                else -> {
                    count += messages.size
                    val title = if (conversation.isPrivate) context.getString(R.string.app_name) else conversation.title
                    val lines = if (conversation.isPrivate) listOf(AppSettings.privateCustomiseNotification ?: "")
                        else messages.map { describe(it) }
                    val style = NotificationCompat.InboxStyle()
                    lines.takeLast(MAX_LINES).forEach { style.addLine(it) }
                    val builder = builder(channel, title, lines.last())
                        .setStyle(if (lines.size > 1) style else null)
                        .setNumber(messages.size)
                        .setWhen(messages.last().timestamp)
                        .setColor(conversation.colors.color)
                        .setGroup(NotificationConstants.GROUP_KEY_MESSAGES)
                        .setContentIntent(openConversation(conversationId))
                    // A private conversation's masked reminder carries no actions, which would act past the box's lock.
                    if (!conversation.isPrivate) actions().forEach { builder.addAction(action(conversation, it)) }
                    manager.notify(conversationId.toInt(), builder.build())
                }
            }
        }
        UnreadBadger(context).writeCount(count)
        if (count > 0) alert()
    }

    /** A sample notification (the settings' test row), made as a message's is. */
    fun notifyTest() {
        manager.notify(TEST_NOTIFICATION_ID, builder(createChannel(), context.getString(R.string.app_name),
            context.getString(R.string.test_notification_settings)).build())
        alert()
    }

    private fun builder(channel: String, title: String?, text: String) = NotificationCompat.Builder(context, channel)
        .setSmallIcon(R.drawable.ic_stat_notify_group)
        .setContentTitle(title)
        .setContentText(text)
        .setSound(sound())
        .setCategory(NotificationCompat.CATEGORY_MESSAGE)
        .setPriority(if (headsUp) NotificationCompat.PRIORITY_HIGH else NotificationCompat.PRIORITY_DEFAULT)
        .setAutoCancel(true)

    /** The chosen actions, EMPTY left out (three slots, REPLY, READ and CALL until chosen). */
    private fun actions() = (prefs.getString(context.getString(R.string.pref_notification_actions), null) ?: DEFAULT_ACTIONS)
        .split(",").map { NotificationAction.valueOf(it) }.filter { it != NotificationAction.EMPTY }

    /**
     * CALL opens the dialer; the others go to NotificationActionReceiver. REPLY and SMART_REPLY take
     * the reply's text in the notification, SMART_REPLY with the replies the system suggests.
     */
    private fun action(conversation: Conversation, action: NotificationAction): NotificationCompat.Action {
        val label = context.resources.getStringArray(R.array.notification_actions)[
            context.resources.getStringArray(R.array.notification_actions_values).indexOf(action.name)]
        val reply = action == NotificationAction.REPLY || action == NotificationAction.SMART_REPLY
        val intent = if (action == NotificationAction.CALL) PendingIntent.getActivity(context, conversation.id.toInt(),
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + conversation.phoneNumbers?.split(",")?.first()?.trim()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE)
            else PendingIntent.getBroadcast(context, conversation.id.toInt(), Intent(context, NotificationActionReceiver::class.java)
                .setAction(action.name).putExtra(NotificationActionReceiver.EXTRA_CONVERSATION_ID, conversation.id),
                PendingIntent.FLAG_UPDATE_CURRENT or if (reply) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Action.Builder(0, label, intent)
        if (reply) builder.addRemoteInput(RemoteInput.Builder(NotificationActionReceiver.KEY_REPLY).setLabel(label).build())
            .setAllowGeneratedReplies(action == NotificationAction.SMART_REPLY)
        return builder.build()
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

    /** The ringtone saved in the store (the system's default when none is), or none when the app's ringtone is off. */
    private fun sound(): Uri? = if (!prefs.getBoolean(context.getString(R.string.pref_app_ringtone), true)) null
        else Uri.parse(prefs.getString(context.getString(R.string.pref_ringtone), null) ?: Settings.System.DEFAULT_NOTIFICATION_URI.toString())

    /**
     * A channel's sound, vibration and importance are fixed once it is made: each set of them has
     * its own channel, and the channels of earlier sets are deleted. Returns the channel's id.
     */
    private fun createChannel(): String {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return NotificationConstants.DEFAULT_CHANNEL_ID
        val vibrate = prefs.getBoolean(context.getString(R.string.pref_vibrate), true)
        val id = NotificationConstants.DEFAULT_CHANNEL_ID + "-" + "${sound()} $vibrate $headsUp".hashCode()
        manager.notificationChannels.filter { it.id.startsWith(NotificationConstants.DEFAULT_CHANNEL_ID) && it.id != id }
            .forEach { manager.deleteNotificationChannel(it.id) }
        val channel = NotificationChannel(id, context.getString(R.string.default_channel),
            if (headsUp) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_DEFAULT)
        channel.setSound(sound(), AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
        channel.enableVibration(vibrate)
        manager.createNotificationChannel(channel)
        return id
    }

    /** Wakes the screen when the setting asks, and notifies again after the repeat interval. */
    @Suppress("DEPRECATION")
    private fun alert() {
        if (prefs.getString(context.getString(R.string.pref_wake_screen), null) == "on")
            (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK
                or PowerManager.ACQUIRE_CAUSES_WAKEUP, "messenger:notification").acquire(WAKE_MILLIS)
        val minutes = prefs.getString(context.getString(R.string.pref_repeat_notifications), null)?.toLongOrNull() ?: 0L
        if (minutes > 0) (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + minutes * 60_000L, PendingIntent.getBroadcast(context, 0,
                Intent(context, NotificationActionReceiver::class.java).setAction(NotificationActionReceiver.ACTION_REPEAT),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
    }

    companion object {
        private const val MAX_LINES = 6
        private const val WAKE_MILLIS = 5_000L
        private const val TEST_NOTIFICATION_ID = 1339
        const val DEFAULT_ACTIONS = "REPLY,READ,CALL"

        /** "Notify blocked messages" (the blacklist settings). */
        fun notifiesBlocked(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean(context.getString(R.string.pref_blacklist_notification_content), false)
    }
}
