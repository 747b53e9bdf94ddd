/*
 * doWork reads the last check time (0 on the first run, so every stored message counts) and
 * fetches the phone's messages since then. It inserts the conversations those messages belong to,
 * then the messages. Only when new messages were found does it refresh the lists, widget and
 * notifications. startService enqueues the worker as unique work under one name.
 */
package com.soltetix.color.messenger.sms.service.worker

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.event.UpdateListEvent
import com.soltetix.color.messenger.sms.messages.SmsMmsUtils
import com.soltetix.color.messenger.sms.service.notification.NotificationNotifier
import com.soltetix.color.messenger.sms.service.widget.MessengerAppWidgetProvider
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import org.greenrobot.eventbus.EventBus

/**
 * Brings into the app's database the messages that reached the phone's SMS/MMS stores since the
 * last check (for example while another app was the default SMS app), then updates the lists, the
 * widget and the notifications.
 */
class CheckNewMessagesWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // The time is taken before the query, so a message that arrives while this run works falls
        // after the stored time and is caught by the next run.
        val checkTime = System.currentTimeMillis()
        val since = PreferencesUtils.getDefault().getLong(KEY_LAST_CHECK_TIME, 0)
        val messages = SmsMmsUtils.queryMessages(applicationContext, since)
        if (messages.isNotEmpty()) {
            val conversationIds = messages.map { it.conversationId }.toSet()
            // All conversations are read, then only those holding new messages are kept.
            val conversations = SmsMmsUtils.queryConversations(applicationContext, false)
                .filter { it.id in conversationIds }
            DataSource.insertConversations(conversations, applicationContext, null, false)
            DataSource.insertMessages(applicationContext, messages)
            EventBus.getDefault().post(UpdateListEvent())
            MessengerAppWidgetProvider.refreshWidget(applicationContext)
            NotificationNotifier(applicationContext).notify()
        }
        // The time is saved even when nothing was new, so the next run starts from here.
        PreferencesUtils.getDefault().putLong(KEY_LAST_CHECK_TIME, checkTime)
        return Result.success()
    }

    companion object {
        private const val KEY_LAST_CHECK_TIME = "last_new_messages_check_time"
        private const val WORK_NAME = "check-new-messages"

        fun startService(context: Context) {
            // KEEP drops this request while work of the same name is still enqueued or running.
            WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<CheckNewMessagesWorker>().build())
        }
    }
}
