/*
 * Sends the user to the system's battery optimization screens and reads the app's exemption state
 * through PowerManager. The two ignoringBatteryOpt overloads ask the system to exempt this
 * package. One starts the request from a Context; the other starts it from a Fragment, so the
 * result comes back to that fragment with a request code. Both do nothing when the app is already
 * exempt or on versions before Android M, and they show a short toast if the screen cannot be
 * started.
 */
package com.soltetix.color.messenger.sms.util

import com.soltetix.color.messenger.sms.constant.AppConstants
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.soltetix.color.messenger.sms.R

/**
 * Battery Optimization
 */
object BatteryUtils {

    fun ignoringBatteryOpt(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent = Intent()
            val powerManager =
                context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val packageName = context.packageName
            val isIgnoring = powerManager.isIgnoringBatteryOptimizations(packageName)
            if (!isIgnoring) {
                try {
                    intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    // The request screen takes its target as a package: URI built from this app's
                    // own package name.
                    intent.data = Uri.parse("package:$packageName")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(
                        context.applicationContext,
                        R.string.tip_try_later,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }

    fun isIgnoringBattery(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val powerManager =
                context.getSystemService(Context.POWER_SERVICE) as PowerManager
            // Returns true while the app is still under battery optimization, meaning it is not
            // exempt. It returns false once the app is exempt, and always returns false before
            // Android M.
            return !powerManager.isIgnoringBatteryOptimizations(context.packageName)
        }
        return false
    }

    /**
     * Runs the same check and request as the Context overload above, but launches the request
     * through the fragment so the fragment receives the result.
     */
    fun ignoringBatteryOpt(context: Context, fragment: Fragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent = Intent()
            val powerManager =
                context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val packageName = context.packageName
            val isIgnoring = powerManager.isIgnoringBatteryOptimizations(packageName)
            if (!isIgnoring) {
                try {
                    intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    intent.data = Uri.parse("package:$packageName")
                    // CODE_REQUEST_BATTERY is the request code the fragment's onActivityResult receives once the
                    // system dialog closes.
                    fragment.startActivityForResult(intent, AppConstants.CODE_REQUEST_BATTERY)
                } catch (e: Exception) {
                    Toast.makeText(
                        context.applicationContext,
                        R.string.tip_try_later,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }

    fun batteryOptimization(context: Context?) {
        try {
            // Opens the general list of battery optimization settings rather than the request for
            // this one app. With a null context the start is skipped, so no exception occurs and
            // no toast appears.
            val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
            context?.startActivity(intent)
        } catch (e: java.lang.Exception) {
            Toast.makeText(
                context?.applicationContext,
                R.string.failed,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
