/*
 * Adds a launcher shortcut that fires a caller-supplied intent, picking the mechanism by API
 * level. On Android O and later it builds a ShortcutInfoCompat and asks the launcher to pin it,
 * with a pending intent that opens the home screen once accepted. On older versions it sends the
 * install-shortcut broadcast with an icon resource instead.
 */
package com.soltetix.color.messenger.sms.util.shortcut

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.util.context.IntentUtils

object ShortcutUtils {
  const val SP_KEY_SHORTCUT = "shortcut_is_guide"

  /**
   * The same label serves as both short and long label, so launchers show one text whatever space
   * they have.
   */
  private fun createShortcutInfo(
    context: Context,
    shortcutId: String,
    label: String,
    icon: IconCompat,
    intent: Intent,
  ): ShortcutInfoCompat {
    return ShortcutInfoCompat.Builder(context, shortcutId)
      .setShortLabel(label)
      .setLongLabel(label)
      .setIcon(icon)
      .setIntent(intent)
      .build()
  }

  /**
   * FLAG_ACTIVITY_NEW_TASK is needed because the home activity is started through a pending
   * intent, outside any task of the caller.
   */
  private fun createHomeScreenIntent(context: Context): Intent {
    val intent = Intent(Intent.ACTION_MAIN)
    intent.addCategory(Intent.CATEGORY_HOME)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return intent
  }

  /**
   * The icon is used only on Android O and later, and iconRes only below O.
   */
  fun createShortcut(
    context: Context,
    intent: Intent,
    icon: IconCompat,
    iconRes: Int,
    label: String,
    id: String,
  ) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val shortcutInfo = createShortcutInfo(context, id, label, icon, intent)

      // After the pin request is accepted, the launcher sends the user back to the home screen
      val shortcutCallbackIntent = createHomeScreenIntent(context)
      // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses one pending intent,
      // updating it rather than creating another.
      val shortcutCallbackPendingIntent =
        PendingIntent.getActivity(
          context,
          0,
          shortcutCallbackIntent,
          IntentUtils.getImmutableIntent(PendingIntent.FLAG_UPDATE_CURRENT),
        )
      ShortcutManagerCompat.requestPinShortcut(
        context,
        shortcutInfo,
        shortcutCallbackPendingIntent.intentSender,
      )
    } else {
      // Legacy launchers install shortcuts through a broadcast
      try {
        val addShortcutIntent = Intent()
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent)
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, label)
        addShortcutIntent.putExtra(
          Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
          Intent.ShortcutIconResource.fromContext(context, iconRes),
        )
        addShortcutIntent.action = "com.android.launcher.action.INSTALL_SHORTCUT"
        context.sendBroadcast(addShortcutIntent)
      } catch (e: Exception) {
        // A failed broadcast shows a short toast through the application context.
        Toast.makeText(
            context.applicationContext,
            R.string.desktop_shortcut_support,
            Toast.LENGTH_SHORT,
          )
          .show()
      }
    }
  }
}
