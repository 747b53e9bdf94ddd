package com.soltetix.color.messenger.sms.activity.main

import android.content.Intent
import android.view.MenuItem
import com.soltetix.color.messenger.sms.view.CommonToolbar

/** The toolbar's search item opens the message search (SearchMessagesActivity) over all conversations. */
class MainSearchHelper(private val activity: MainMessengerActivity) {

    fun setup(item: MenuItem, toolbar: CommonToolbar) {
        item.setOnMenuItemClickListener {
            activity.startActivity(Intent().setClassName(activity, activity.packageName + ".activity.search.SearchMessagesActivity"))
            true
        }
    }

    /** The search runs in its own screen, so there is none to close here. */
    fun closeSearch(): Boolean = false
}
