package com.soltetix.color.messenger.sms.util.appbar

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

object StatusBarUtil {
    /**
     * Draws the activity under a transparent status bar, with dark icons unless the screen is dark.
     */
    fun applyTransparentStatusBar(activity: Activity, isDark: Boolean) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        @Suppress("DEPRECATION")
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !isDark
    }

}
