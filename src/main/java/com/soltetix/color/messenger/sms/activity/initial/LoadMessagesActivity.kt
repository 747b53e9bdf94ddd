package com.soltetix.color.messenger.sms.activity.initial

import android.content.Intent
import android.os.Bundle
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.base.BaseActivity
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.event.UpdateListEvent
import com.soltetix.color.messenger.sms.messages.MessagesSyncUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The first-run import (MainLoaderController starts it on the first start): the phone's messages
 * are read into the app's database, then the first start is over and the main screen opens again.
 */
class LoadMessagesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_initial_load)
        EventBus.getDefault().register(this)
        MessagesSyncUtils.startDatabaseSync(this, forceStart = true)
    }

    /** The sync posts this when every row is stored. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateListEvent(event: UpdateListEvent?) {
        if (isFinishing) return
        AppSettings.setValue(this, getString(R.string.pref_first_start), false)
        startActivity(Intent(this, MainMessengerActivity::class.java)
            .putExtra("extra_is_select_theme", intent.getBooleanExtra("extra_is_select_theme", false)))
        finish()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
