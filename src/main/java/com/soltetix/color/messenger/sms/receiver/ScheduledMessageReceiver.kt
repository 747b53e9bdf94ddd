package com.soltetix.color.messenger.sms.receiver

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.utils.AlarmManagerCompat
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.ScheduledMessage
import com.soltetix.color.messenger.sms.service.widget.MessengerAppWidgetProvider
import java.util.Calendar

/**
 * Fired by the alarm of a scheduled message: its text is stored in the conversation with its
 * numbers and sent to them, as a reply is. A message sent once is then deleted; a repeating one
 * moves on by its repeat (daily, weekly, monthly, yearly) and its alarm is set again. Once the app
 * is allowed exact alarms, the alarms of all stored messages are set.
 */
class ScheduledMessageReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED) {
            DataSource.getScheduledMessagesAsList(context).forEach { schedule(context, it) }
            return
        }
        val id = intent.getLongExtra(EXTRA_ID, -1L)
        val scheduled = DataSource.getScheduledMessagesAsList(context).firstOrNull { it.id == id } ?: return
        val to = scheduled.to ?: return
        val text = scheduled.data ?: ""
        val conversationId = DataSource.findConversationId(context, to) ?: DataSource.createConversation(to, context)
        SmsReceivedReceiver.sendReply(context, conversationId, text, to, DataSource.getConversation(context, conversationId)?.simSubscriptionId)
        MessageListUpdatedReceiver.sendBroadcast(context, conversationId)
        ConversationListUpdatedReceiver.sendBroadcast(context, conversationId, context.getString(R.string.you) + ": " + text, true)
        MessengerAppWidgetProvider.refreshWidget(context)

        if (scheduled.repeat == 0) {
            DataSource.deleteScheduledMessage(context, id)
            return
        }
        val next = Calendar.getInstance().apply { timeInMillis = scheduled.timestamp }
        next.add(when (scheduled.repeat) {
            1 -> Calendar.DAY_OF_YEAR
            2 -> Calendar.WEEK_OF_YEAR
            3 -> Calendar.MONTH
            else -> Calendar.YEAR
        }, 1)
        scheduled.timestamp = next.timeInMillis
        DataSource.updateScheduledMessage(context, scheduled)
        schedule(context, scheduled)
    }

    companion object {
        private const val EXTRA_ID = "scheduled_message_id"

        private fun alarms(context: Context) = AlarmManagerCompat(context.applicationContext.getSystemService(AlarmManager::class.java))

        private fun operation(context: Context, id: Long): PendingIntent = PendingIntent.getBroadcast(context, id.toInt(),
            Intent(context, ScheduledMessageReceiver::class.java).putExtra(EXTRA_ID, id),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        /**
         * Sets the alarm of [message] at its time. When exact alarms are not allowed, a screen
         * ([context] an activity) opens the page where the user allows them.
         */
        fun schedule(context: Context, message: ScheduledMessage) {
            val alarms = alarms(context)
            if (alarms.canScheduleExactAlarms()) alarms.scheduleAlarm(message.timestamp, operation(context, message.id))
            else if (context is Activity) alarms.openExactAlarmSettingPage(context)
        }

        fun cancel(context: Context, id: Long) = alarms(context).cancelAlarm(operation(context, id))
    }
}
