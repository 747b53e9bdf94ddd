/*
 * Sets up process-wide state in onCreate, which runs before any activity of the app. The static
 * context and ContextHolder are set first. Then come the settings, the theme (initialised, then
 * flushed with its current model), the bubble, colour and avatar managers, and last Firebase,
 * remote config and billing, all in this order on the main thread. WorkManager takes its
 * configuration from this class when asked.
 */
package com.soltetix.color.messenger.sms.app

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.config.RemoteConfigUtil
import com.soltetix.color.messenger.sms.customize.avatar.AvatarDataManager
import com.soltetix.color.messenger.sms.customize.bubble.BubbleDataManager
import com.soltetix.color.messenger.sms.customize.color.ColorDataManager
import com.soltetix.color.messenger.sms.customize.theme.ThemeDataManager
import com.soltetix.color.messenger.sms.util.context.ContextHolder

class MessageApplication : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        sContext = this
        ContextHolder.context = this
        AppSettings.forceUpdate(this)
        ThemeDataManager.init()
        ThemeDataManager.flushTheme(ThemeDataManager.currentThemeModel())
        BubbleDataManager.init()
        ColorDataManager.init()
        AvatarDataManager.init()
        // The default Firebase app is created here, before the remote config and billing set-up
        // that follow it.
        FirebaseApp.initializeApp(this)
        RemoteConfigUtil.initialize(this)
        AppBillingManager.init(this)
    }

    /** WorkManager starts on first use with this configuration (the app declares no startup provider). */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    companion object {
        // Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
        lateinit var sContext: Context
    }
}
