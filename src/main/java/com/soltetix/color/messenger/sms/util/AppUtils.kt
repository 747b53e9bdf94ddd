/*
 * Holds stateless helpers for UI and system tasks. They copy text to the clipboard with a toast,
 * show the changelog and open-source lists as dialogs built from parsed XML, read assets into a
 * cache file or a string, look up the version name, check connectivity and open a URL in a viewer.
 * Most helpers take a nullable context or activity and do nothing visible when it is null. The two
 * dialog helpers share one pattern: they build a list adapter, create the dialog and tint its OK
 * button when the dialog is shown.
 */
package com.soltetix.color.messenger.sms.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.ChangelogAdapter
import com.soltetix.color.messenger.sms.adapter.OpenSourceAdapter
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.util.xml.ChangelogParser
import com.soltetix.color.messenger.sms.util.xml.OpenSourceParser
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object AppUtils {
    fun copyToClipboard(context: Context?, text : String?) {
        // The cast is to a nullable type, so a null context gives a null clipboard and the copy is
        // skipped.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("app_version", text)
        clipboard?.setPrimaryClip(clip)
        context?.let { Toast.makeText(it.applicationContext, R.string.message_copied_to_clipboard, Toast.LENGTH_SHORT).show() }
    }

    fun displayChangelog(activity: Activity?) {
        activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
                .setTitle(R.string.changelog)
            // The parser must return a list here, because a null result throws before the dialog
            // is built.
            val logs = ChangelogParser.parse(it)!!
            val adapter = ChangelogAdapter(it, logs)
            val dialog = builder
                .setAdapter(adapter, null)
                .setPositiveButton(
                    android.R.string.ok, null
                ).create()
            // The button is looked up in the show listener, so the theme color is applied once the
            // dialog is on screen.
            dialog.setOnShowListener {
                dialog.getButton(
                    AlertDialog.BUTTON_POSITIVE
                ).setTextColor(ThemeColorUtils.btnColor)
            }
            dialog.show()
        }
    }

    /**
     * It works the same way as displayChangelog, but the dialog has no title.
     */
    fun displayOpenSource(activity: Activity?) {
        activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
            val projects = OpenSourceParser.parse(it)!!
            val adapter = OpenSourceAdapter(it, projects)
            val dialog = builder
                .setAdapter(adapter, null)
                .setPositiveButton(
                    android.R.string.ok, null
                ).create()
            dialog.setOnShowListener {
                dialog.getButton(
                    AlertDialog.BUTTON_POSITIVE
                ).setTextColor(ThemeColorUtils.btnColor)
            }
            dialog.show()
        }
    }

    @Throws(IOException::class)
    fun getFileFromAssets(context: Context, fileName: String): File {
        val file = File(context.cacheDir, fileName)
        // The asset is copied only the first time. Later calls return the cached file as it is, so
        // "a.txt" always maps to cacheDir/a.txt after its first copy.
        if (!file.exists()) {
            FileOutputStream(file).use {
                context.assets.open(fileName).use { input ->
                    input.copyTo(it)
                }
            }
        }
        return file
    }

    fun getStringAssetFile(path: String, activity: Context): String? {
        try {
            val manager = activity.assets
            val open = manager.open(path)
            // use closes the reader, and with it the asset stream, after the whole text is read.
            return open.bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while opening or reading the asset gives an empty string, and the error
            // is only printed.
            return ""
        }
    }

    fun getVersionName(context: Context?): String? {
        return try {
            // A null context falls through the safe calls to null. Any exception during the lookup
            // also gives null.
            context?.packageManager?.getPackageInfo(context.packageName, 0)?.versionName
        } catch (e: Exception) {
            null
        }
    }

    fun isNetWorkConnected(context: Context): Boolean {
        val conn =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (conn != null) {
            // The result is true only when there is an active network that is both available and
            // connected. A missing service or no active network gives false.
            val info = conn.activeNetworkInfo
            return info != null &&
                    info.isAvailable &&
                    info.isConnected()
        }
        return false
    }

    fun openWebsite(activity: Activity?, url : String) {
        // startActivity can throw, for example when no app handles the URI, and that case shows an
        // error toast instead.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            activity?.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(activity?.applicationContext, R.string.mcam_error, Toast.LENGTH_SHORT).show()
        }
    }
}
