package com.soltetix.color.messenger.sms.util.appbar

import android.app.Activity
import androidx.core.view.WindowCompat

/** Draws the activity under a status bar of the colour, with dark icons when it is light. */
fun immersive(activity: Activity, color: Int, isLightStatusBar: Boolean) {
    val window = activity.window
    WindowCompat.setDecorFitsSystemWindows(window, false)
    @Suppress("DEPRECATION")
    window.statusBarColor = color
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLightStatusBar
}
