package com.soltetix.color.messenger.sms.app

import android.app.Application
import android.content.Context
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.util.context.ContextHolder

class MessageApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        sContext = this
        ContextHolder.context = this
        AppSettings.forceUpdate(this)
        AppBillingManager.init(this)
    }

    companion object {
        lateinit var sContext: Context
    }
}
