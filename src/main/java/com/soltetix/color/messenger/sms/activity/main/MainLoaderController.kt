/*
 * Runs the host activity's first-run load and its refresh triggers. On a first start with no saved
 * state, startIntro opens LoadMessagesActivity and sets a flag so that the next refreshNewMessages
 * call skips the delayed CheckNewMessagesWorker start. A broadcast receiver, added by
 * listenForFullRefreshes and removed by stopListeningForRefreshes, recreates the activity.
 */
package com.soltetix.color.messenger.sms.activity.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.soltetix.color.messenger.sms.activity.initial.LoadMessagesActivity
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.service.worker.CheckNewMessagesWorker
import com.soltetix.color.messenger.sms.util.context.registerExportedReceiverCompat

/**
 * Handles the first-run message load and full conversation list refreshes for MainMessengerActivity.
 */
class MainLoaderController(
    private val activity: MainMessengerActivity
) {

    /**
     * Set by startIntro and cleared by the next refreshNewMessages call, so only one delayed
     * worker start is skipped.
     */
    private var startImportOrLoad = false

    private val refreshAllReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            activity.recreate()
        }
    }

    fun listenForFullRefreshes() {
        activity.registerExportedReceiverCompat(
            refreshAllReceiver,
            IntentFilter("com.soltetix.color.messenger.sms.REFRESH_WHOLE_CONVERSATION_LIST")
        )
    }

    fun refreshNewMessages() {
        if (startImportOrLoad) {
            startImportOrLoad = false
        } else {
            // Looper.myLooper() is null off a looper thread, so this must be called from one, such
            // as the main thread.
            Handler(Looper.myLooper()!!).postDelayed({
                CheckNewMessagesWorker.startService(activity)
            }, 3000)
        }
    }

    fun startIntro(savedInstanceState: Bundle?, selectTheme: Boolean) {
        if (AppSettings.firstStart && savedInstanceState == null) {
            startLoad(MainMessengerActivity.REQUEST_ONBOARDING, selectTheme)
            startImportOrLoad = true
        }
    }

    fun startLoad(requestCode: Int, selectTheme: Boolean) {
        // Only REQUEST_ONBOARDING does anything; other codes are ignored.
        when (requestCode) {
            MainMessengerActivity.REQUEST_ONBOARDING -> {
                activity.startActivity(
                    Intent(activity, LoadMessagesActivity::class.java).putExtra(
                        "extra_is_select_theme",
                        selectTheme
                    )
                )
                // Finishing the host takes the main screen off the back stack while loading runs.
                activity.finish()
            }
        }
    }

    fun stopListeningForRefreshes() {
        try {
            // unregisterReceiver throws if the receiver was never registered; that is caught here
            // and only logged.
            activity.unregisterReceiver(refreshAllReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
