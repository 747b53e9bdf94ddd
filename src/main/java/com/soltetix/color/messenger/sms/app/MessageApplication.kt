package com.soltetix.color.messenger.sms.app

import android.app.Application
import android.content.Context

class MessageApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        sContext = this
    }

    companion object {
        lateinit var sContext: Context
    }
}
