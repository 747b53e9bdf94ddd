package com.soltetix.color.messenger.sms.fragment.settings

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.preference.Preference
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.service.QuickComposeNotificationService
import com.soltetix.color.messenger.sms.util.permission.PermissionsUtils

/**
 * Notification settings: the quick-compose notification, the app's notification rows (sound,
 * vibrate, heads-up, wake screen, repeat, actions) and the system's notification settings of the app.
 */
class NotificationSettingsFragment : MaterialPreferenceFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPreferencesFromResource(R.xml.settings_notification)

        findPreference(getString(R.string.pref_quick_compose)).onPreferenceChangeListener =
            NotificationSettingsPreferenceChangeListener()
        findPreference(getString(R.string.pref_custom_notification)).onPreferenceClickListener =
            Preference.OnPreferenceClickListener {
                MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.notification_customization)
                    .setMessage(R.string.channel_settings_summary)
                    .setPositiveButton(android.R.string.ok, NotificationSettingsDialogClickListener())
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
                true
            }
    }

    override fun onStop() {
        super.onStop()
        AppSettings.forceUpdate(activity)
    }

    companion object {
        /** A notification dialog's positive button opens the app's notification settings. */
        @JvmStatic
        fun onNotificationDialogClick(dialog: DialogInterface?, which: Int) {
            if (which == DialogInterface.BUTTON_POSITIVE) PermissionsUtils.openSystemNotificationSettings((dialog as? Dialog)?.context)
        }

        /** Quick compose on or off: the notification is shown or removed at once. */
        @JvmStatic
        fun onNotificationSettingChanged(preference: Preference?, newValue: Any?): Boolean {
            AppSettings.quickCompose = newValue as Boolean
            preference?.context?.let { QuickComposeNotificationService.start(it) }
            return true
        }
    }
}
