/*
 * Maps the stored dark-mode preference, or the current theme model when none is stored, onto
 * AppCompat night modes. initAppTheme reads the preference; with no value it falls back to
 * setupAppTheme, which follows the theme model's dark flag, and otherwise it lets setupSelectTheme
 * map the stored string. Both setup methods set the process-wide default night mode and, when an
 * activity is passed, also that activity's local night mode.
 */
package com.soltetix.color.messenger.sms.util

import android.content.Context
import android.content.res.Configuration
import android.preference.PreferenceManager
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.theme.ThemeDataManager

object DarkModeUtils {

    fun initAppTheme(context: Context) {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        // Absent key yields null, which is handled the same way as an empty string below.
        val themeSelect = sharedPrefs.getString(context.getString(R.string.pref_dark_mode), null)

        if (TextUtils.isEmpty(themeSelect)) {
            setupAppTheme()
        } else if (themeSelect != null) {
            // No activity is passed, so only the default night mode changes here.
            setupSelectTheme(null, themeSelect)
        }
    }

    fun isCurrentlyDark(context: Context): Boolean {
        // Reads the system configuration, which can differ from the app's chosen theme; see
        // isCurrentlyDarkTheme.
        val flags = context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK

        return flags == Configuration.UI_MODE_NIGHT_YES
    }

    fun isCurrentlyDarkTheme(context: Context): Boolean {
        return AppSettings.isCurrentlyDarkTheme(context)
    }

    fun isLightStatusBar(): Boolean {
        return ThemeDataManager.currentThemeModel().isLightBar()
    }

    fun setupAppTheme(
            activity: AppCompatActivity? = null
    ) {
        if (ThemeDataManager.currentThemeModel().isDarkMode()) {
            AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES
            )

            // The local override applies to this activity immediately, on top of the global
            // default set above.
            activity?.delegate?.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        } else {
            AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO
            )

            activity?.delegate?.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        }
    }

    fun setupSelectTheme(activity: AppCompatActivity? = null, mode: String) {
        // Only "day_night" and "light" are recognised; any other string falls through to forced
        // dark mode.
        if (mode == "day_night") {
            AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            )

            activity?.delegate?.localNightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        } else if (mode == "light") {
            AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO
            )

            activity?.delegate?.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        } else {
            // Catch-all branch: unknown or future preference values end up in night mode.
            AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES
            )

            activity?.delegate?.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        }
    }

}
