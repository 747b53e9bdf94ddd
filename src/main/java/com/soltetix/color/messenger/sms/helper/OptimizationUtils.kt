/*
 * Picks the first of several known auto-start screens that the phone can open and starts it as a
 * new task. Each screen is tried by resolving an explicit component intent. When none resolves,
 * the app's own system details screen opens instead.
 */
package com.soltetix.color.messenger.sms.helper

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the phone maker's auto-start settings, so that the app may receive messages in the
 * background; the app's system settings where the maker has none.
 */
object OptimizationUtils {
    /**
     * Order matters: the first entry installed on the phone wins.
     */
    private val AUTO_START_SCREENS = listOf(
        ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
        ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
        ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
        ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
        ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
        ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity")
    )

    fun autoStartManager(context: Context?) {
        // A null context opens nothing.
        context ?: return
        // resolveActivity returns null for a component not on this phone, so missing screens are
        // skipped without being started.
        val screen = AUTO_START_SCREENS.map { Intent().setComponent(it) }
            .firstOrNull { context.packageManager.resolveActivity(it, 0) != null }
            ?: Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
        // The new-task flag lets a non-activity context, such as an application context, start the
        // screen.
        context.startActivity(screen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
