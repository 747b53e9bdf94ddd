package com.soltetix.color.messenger.sms.activity.main

import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.soltetix.color.messenger.sms.R

/**
 * The extras the main screen is started with: a conversation to open (notifications, widget,
 * shortcuts, starred messages), the private or blocked list, a list refresh; and the drawer item
 * kept across a recreation.
 */
class MainIntentHandler(private val activity: MainMessengerActivity) {

    private val intent: Intent?
        get() = activity.intent

    /** A conversation opened from its notification takes the notification away. */
    fun dismissIfFromNotification() {
        val intent = intent ?: return
        val conversationId = intent.getLongExtra(MainMessengerActivity.EXTRA_CONVERSATION_ID, -1)
        if (intent.getBooleanExtra(MainMessengerActivity.EXTRA_FROM_NOTIFICATION, false) && conversationId != -1L) {
            NotificationManagerCompat.from(activity).cancel(conversationId.toInt())
        }
    }

    fun restoreNavigationSelection(savedInstanceState: Bundle?) {
        val itemId = savedInstanceState?.getInt(MainMessengerActivity.EXTRA_NAVIGATION_ITEM_ID, 0) ?: 0
        if (itemId != 0) activity.navController.selectedNavigationItemId = itemId
    }

    /** The private or blocked list asked for by the start extras. */
    fun displayListFromNotification() {
        val intent = intent ?: return
        when {
            intent.getBooleanExtra(MainMessengerActivity.EXTRA_OPEN_PRIVATE, false) -> displayPrivate()
            intent.getBooleanExtra(MainMessengerActivity.EXTRA_OPEN_BLOCK, false) ->
                activity.navController.onNavigationItemSelected(R.id.drawer_mute_contacts)
        }
    }

    /** The private box, whose drawer entry may be hidden (FAB long-press). */
    fun displayPrivate() {
        activity.navController.onNavigationItemSelected(R.id.drawer_private)
    }

    /** An existing main screen brought to the front (start with CLEAR_TOP | SINGLE_TOP). */
    fun newIntent(intent: Intent) {
        activity.intent = intent
        val conversationId = intent.getLongExtra(MainMessengerActivity.EXTRA_CONVERSATION_ID, -1)
        val list = activity.navController.conversationListFragment
        when {
            conversationId != -1L -> {
                if (list == null) activity.navController.conversationActionDelegate.displayConversations()
                handleShortcutIntent(intent)
            }
            intent.getBooleanExtra(MainMessengerActivity.EXTRA_SHOULD_REFRESH_LIST, false) ->
                list?.recyclerManager?.loadConversations()
        }
        displayListFromNotification()
    }

    fun saveInstanceState(outState: Bundle): Bundle {
        outState.putInt(MainMessengerActivity.EXTRA_NAVIGATION_ITEM_ID, activity.navController.selectedNavigationItemId)
        return outState
    }

    /** A conversation the intent asks for (a home-screen shortcut, a new intent) opens in the inbox. */
    fun handleShortcutIntent(intent: Intent?) {
        val conversationId = intent?.getLongExtra(MainMessengerActivity.EXTRA_CONVERSATION_ID, -1) ?: -1
        if (conversationId == -1L) return
        val list = activity.navController.conversationListFragment ?: return
        val arguments = list.arguments ?: Bundle().also { list.arguments = it }
        arguments.putLong(MainMessengerActivity.EXTRA_CONVERSATION_ID, conversationId)
        arguments.putLong(MainMessengerActivity.EXTRA_MESSAGE_ID, intent!!.getLongExtra(MainMessengerActivity.EXTRA_MESSAGE_ID, -1))
        intent.removeExtra(MainMessengerActivity.EXTRA_CONVERSATION_ID)
        if (list.recyclerManager.adapter != null) list.messageListManager.tryOpeningFromArguments()
    }
}
