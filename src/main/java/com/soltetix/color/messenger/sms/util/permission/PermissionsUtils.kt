package com.soltetix.color.messenger.sms.util.permission

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.provider.Telephony
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionsUtils {
    /** The request code of the default-SMS request; the screens act on its result. */
    const val REQUEST_DEFAULT_SMS = 2
    /** The request code of requestRuntimePermission; BaseActivity hands its answer to the asker's callback. */
    const val REQUEST_PERMISSIONS = 1

    fun isDefaultSmsApp(context: Context): Boolean =
        context.packageName == Telephony.Sms.getDefaultSmsPackage(context)

    /** Asks the user to make this app the default SMS app. */
    fun setDefaultSmsApp(activity: Activity) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.getSystemService(RoleManager::class.java).createRequestRoleIntent(RoleManager.ROLE_SMS)
        } else {
            Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                .putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, activity.packageName)
        }
        activity.startActivityForResult(intent, REQUEST_DEFAULT_SMS)
    }

    fun checkPermissonAccept(context: Context?, vararg permissions: String): Boolean = context != null &&
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    fun requestRuntimePermission(activity: Activity?, vararg permissions: String) {
        if (activity != null) ActivityCompat.requestPermissions(activity, permissions, REQUEST_PERMISSIONS)
    }

    /** The permissions to read pictures from the gallery on this Android version. */
    fun getImagePermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    fun openSystemNotificationSettings(context: Context?) {
        context ?: return
        context.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
