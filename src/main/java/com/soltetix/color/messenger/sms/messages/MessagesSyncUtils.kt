/*
 * Imports SMS/MMS conversations, messages and contacts into DataSource on a background IO
 * coroutine, at most once per hour unless forced. startDatabaseSync first checks an in-progress
 * flag and the last-sync time kept in default preferences. It then inserts conversations, messages
 * and contacts in that order, reports the duration and stores the new sync time. Finally it posts
 * an event so lists refresh. recordSyncTime writes the same preference key that the hourly check
 * reads.
 */
package com.soltetix.color.messenger.sms.messages

import android.content.Context

import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.event.ShowProgressEvent
import com.soltetix.color.messenger.sms.event.UpdateListEvent
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import com.soltetix.color.messenger.sms.util.analytic.AnalyticsUtils
import com.soltetix.color.messenger.sms.util.contact.ContactUtils
import com.soltetix.color.messenger.sms.util.time.TimeUtils

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

object MessagesSyncUtils {
    private const val KEY_LAST_SYNC_TIME = "last_sync_time"
    private val SYNC_INTERVAL_MS = TimeUnit.HOURS.toMillis(1)
    /**
     * Set before the coroutine starts and cleared in its finally block, so an import that throws
     * still lets later calls run.
     */
    private var isSyncing = false

    fun recordSyncTime() {
        PreferencesUtils.getDefault().putLong(KEY_LAST_SYNC_TIME, System.currentTimeMillis())
    }

    fun startDatabaseSync(context: Context, showProgress: Boolean = false, forceStart: Boolean = false) {
        if (isSyncing) {
            return
        }

        val lastSyncTime = PreferencesUtils.getDefault().getLong(KEY_LAST_SYNC_TIME, 0)
        // With the default of 0, the first call proceeds; a sync 30 minutes ago gives 1,800,000 <
        // 3,600,000 ms and returns unless forceStart.
        if (!forceStart && System.currentTimeMillis() - lastSyncTime < SYNC_INTERVAL_MS) {
            return
        }

        isSyncing = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (showProgress) {
                    EventBus.getDefault().post(ShowProgressEvent())
                }

                val now = TimeUtils.getNow()

                val conversations = SmsMmsUtils.queryConversations(context, false)
                try {
                    DataSource.insertConversations(conversations, context, null, false)
                } catch (e: Exception) {
                    // One retry after ensureActionable; a second failure leaves the coroutine
                    // without recording the sync time.
                    DataSource.ensureActionable(context)
                    DataSource.insertConversations(conversations, context, null, false)
                }
                DataSource.insertMessages(context, SmsMmsUtils.queryMessages(context, 0))

                val contacts = ContactUtils.queryContacts(context, DataSource).toMutableList()
                // Groups become contacts in the same list, so one insert covers both.
                contacts.addAll(ContactUtils.queryContactGroups(context).map(Conversation::toContact))
                DataSource.insertContacts(context, contacts, null)

                val duration = TimeUtils.getNow() - now
                AnalyticsUtils.importFinished(context, duration)

                recordSyncTime()
                EventBus.getDefault().post(UpdateListEvent())
            } finally {
                isSyncing = false
            }
        }
    }

}
