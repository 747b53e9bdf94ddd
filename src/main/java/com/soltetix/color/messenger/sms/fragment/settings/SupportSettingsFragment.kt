/*
 * Loads the support preference screen from XML and wires each help entry to an action outside the
 * settings screen: system notification settings, an auto-start manager, email feedback, chat
 * invites, battery optimization and a web video. Every listener returns true, which marks the
 * click as handled. The battery optimization entry is wired only on Android M (API 23) and later;
 * on older releases it is removed from its troubleshooting category.
 */
package com.soltetix.color.messenger.sms.fragment.settings

import android.os.Build
import android.os.Bundle
import android.preference.PreferenceCategory

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.helper.OptimizationUtils
import com.soltetix.color.messenger.sms.util.BatteryUtils
import com.soltetix.color.messenger.sms.util.permission.PermissionsUtils
import com.soltetix.color.messenger.sms.util.play.FeedbackUtils

class SupportSettingsFragment : MaterialPreferenceFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The preferences must be inflated before any findPreference call below, or those lookups
        // would find nothing to attach a listener to.
        addPreferencesFromResource(R.xml.settings_support)

        findPreference(getString(R.string.pref_help_notification))
            .setOnPreferenceClickListener {
                PermissionsUtils.openSystemNotificationSettings(activity)
                true
            }

        findPreference(getString(R.string.pref_help_auto_start))
            .setOnPreferenceClickListener {
                OptimizationUtils.autoStartManager(activity)
                true
            }

        findPreference(getString(R.string.pref_help_email))
            .setOnPreferenceClickListener {
                FeedbackUtils.displayEmail(activity)
                true
            }

        findPreference(getString(R.string.pref_help_telegram))
            .setOnPreferenceClickListener {
                FeedbackUtils.openTelegram(activity, "+exampleInvite")
                true
            }

        findPreference(getString(R.string.pref_help_discord))
            .setOnPreferenceClickListener {
                FeedbackUtils.openDiscord(activity, "exampleInvite")
                true
            }

        // The battery optimization entry is only usable from API 23. Below that, it is removed
        // from the troubleshooting category rather than left on screen with no listener.
        // removePreference is called on the parent category, so the category is looked up and cast
        // first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findPreference(getString(R.string.pref_help_battery_optimization))
                .setOnPreferenceClickListener {
                    BatteryUtils.ignoringBatteryOpt(activity)
                    true
                }
        } else {
            (findPreference(getString(R.string.pref_help_troubleshooting_category)) as PreferenceCategory)
                .removePreference(findPreference(getString(R.string.pref_help_battery_optimization)))
        }

        findPreference(getString(R.string.pref_help_youtube))
            .setOnPreferenceClickListener {
                FeedbackUtils.openWeb(activity, "https://youtu.be/exampleVideo")
                true
            }
    }

}
