package com.soltetix.color.messenger.sms.data.pojo

/**
 * An app of the remote config's "other apps" list.
 */
data class AppInfo(
    val appName: String,
    val appIconUrl: String,
    val appDescription: String,
    val appPackage: String
)
