package com.soltetix.color.messenger.sms.data.pref

import android.content.Context
import android.preference.PreferenceManager

/**
 * The start-up flags: privacy consent, first launch, and the time the app was first entered
 * (read by the rating prompt and the ad pacing as the install time).
 */
class PrefManager(context: Context) {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    var isAgreePrivacy: Boolean
        get() = prefs.getBoolean(KEY_AGREE_PRIVACY, false)
        set(value) = prefs.edit().putBoolean(KEY_AGREE_PRIVACY, value).apply()

    var isFirstTimeLaunch: Boolean
        get() = prefs.getBoolean(KEY_FIRST_TIME_LAUNCH, false)
        set(value) = prefs.edit().putBoolean(KEY_FIRST_TIME_LAUNCH, value).apply()

    /** Records the first entry's time; later entries keep it. */
    fun enterApp() {
        if (!prefs.contains(KEY_INSTALL_TIME)) {
            prefs.edit().putLong(KEY_INSTALL_TIME, System.currentTimeMillis()).apply()
        }
    }

    companion object {
        private const val KEY_AGREE_PRIVACY = "pref_agree_privacy"
        private const val KEY_FIRST_TIME_LAUNCH = "pref_first_time_launch"
        // PromotionUtils.KEY_INSTALL_TIME, which AppConfigManager reads too
        private const val KEY_INSTALL_TIME = "pref_key_app_install_millis"
    }
}
