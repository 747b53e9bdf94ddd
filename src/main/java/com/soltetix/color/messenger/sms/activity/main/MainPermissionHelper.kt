/*
 * Handles the permission requests of the main screen: it asks for the default SMS role and for the
 * runtime permissions the lists need. handlePermissionResult dispatches on the request code. For
 * the main set, it starts a full database sync once SMS and contacts can both be read. For the
 * call request, it retries the call action.
 */
package com.soltetix.color.messenger.sms.activity.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.soltetix.color.messenger.sms.messages.MessagesSyncUtils
import com.soltetix.color.messenger.sms.util.permission.PermissionsUtils

/**
 * Asks for the default-SMS role (its result arrives as request 2 in the main screen) and for the
 * permissions the lists need; once contacts and messages may be read, the database is synced.
 */
class MainPermissionHelper(private val activity: MainMessengerActivity) {

    fun requestDefaultSmsApp() {
        // The role is requested only while the app is not already the default SMS app.
        if (!PermissionsUtils.isDefaultSmsApp(activity)) PermissionsUtils.setDefaultSmsApp(activity)
    }

    fun requestMainPermissions() {
        val missing = mainPermissions().filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // Only permissions not yet granted are requested. When nothing is missing, no dialog
        // appears and no result arrives.
        if (missing.isNotEmpty()) ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_MAIN_PERMISSIONS)
    }

    fun handlePermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty result array (an interrupted request) counts as not granted.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        when (requestCode) {
            // The sync depends on the live state of READ_SMS and READ_CONTACTS, not on the result
            // array. Denying SEND_SMS or READ_PHONE_STATE therefore does not stop it.
            REQUEST_MAIN_PERMISSIONS -> if (grantResults.isNotEmpty() && listOf(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS).all {
                    ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
                }) MessagesSyncUtils.startDatabaseSync(activity, forceStart = true)
            // A granted call permission repeats the call that asked for it.
            MainMessengerActivity.REQUEST_CALL_PERMISSION -> if (granted) activity.navController.messageActionDelegate.callContact()
        }
    }

    private fun mainPermissions(): List<String> {
        val list = mutableListOf(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
            Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE)
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so it is
        // added only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) list.add(Manifest.permission.POST_NOTIFICATIONS)
        return list
    }

    companion object {
        const val REQUEST_MAIN_PERMISSIONS = 103
    }
}
