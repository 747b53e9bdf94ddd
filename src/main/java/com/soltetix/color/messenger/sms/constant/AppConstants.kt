/*
 * Compile-time constants shared across the app: asset URI prefixes, request codes, outbound links
 * and contact values.
 */
package com.soltetix.color.messenger.sms.constant

object AppConstants {
    /**
     * Theme-relative paths, such as a theme's wallpaper, are appended to this prefix when no
     * custom wallpaper is stored.
     */
    const val FILE_ASSETS = "file:///android_asset/"
    const val THEME_ASSETS = "file:///android_asset/themes/"
    const val WALLPAPER_ASSETS = "file:///android_asset/wallpaper/"

    /**
     * The three request codes hold distinct values, so a result callback can tell which request
     * returned.
     */
    const val CODE_REQUEST_NOTIFICATION = 10011
    const val CODE_REQUEST_MODE = 10022
    const val CODE_REQUEST_BATTERY = 10033

    const val YOUTUBE_URL = "https://youtu.be/FBilD-FLbbo"
    const val APP_PKG = "https://play.google.com/store/apps/details?id=com.soltetix.color.messenger.sms"

    const val PRIVACY_URL = "https://site.example/privacy"
    const val TERMS_URL = "https://site.example/terms"
    const val SITE_URL = "https://site.example/"
    const val FEEDBACK_EMAIL = "feedback@site.example"

    const val DISCORD_SERVER = "YOUR_DISCORD_INVITE"
    const val TELEGRAM_GROUP = "YOUR_TELEGRAM_INVITE"
}
