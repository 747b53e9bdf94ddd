package com.soltetix.color.messenger.sms.activity.main

import com.soltetix.color.messenger.sms.config.AppSettings

/**
 * Back on the main screen (onStart): settings changed elsewhere are read again and the list that
 * shows reloads, so changes made on other screens appear.
 */
class MainOnStartDelegate(private val activity: MainMessengerActivity) {

    fun run() {
        AppSettings.forceUpdate(activity)
        val list = activity.navController.getShownConversationList() ?: return
        if (list.rootView != null && list.recyclerManager.adapter != null) list.recyclerManager.loadConversations()
    }
}
