/*
 * Builds the help and support screen in onCreatePreferences. Each entry gets a click handler that
 * hands a Context to a helper: auto-start settings, system notification settings, email, group
 * chat links, a video page or battery optimization. Every lookup uses !!, so each key must exist
 * in the menu_support resource. The battery entry is wired only on Android 6.0 (API 23) and later;
 * on older versions it is removed from the troubleshooting category. Once the view exists,
 * onViewCreated passes the fragment to the host's inset controller when the host is
 * MainMessengerActivity.
 */
package com.soltetix.color.messenger.sms.fragment.settings

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceGroup
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.helper.OptimizationUtils
import com.soltetix.color.messenger.sms.util.BatteryUtils
import com.soltetix.color.messenger.sms.util.permission.PermissionsUtils
import com.soltetix.color.messenger.sms.util.play.FeedbackUtils

class SupportFragment : MaterialPreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.menu_support)

        val keyAutoStart = getString(R.string.pref_help_auto_start)
        // The !! throws NullPointerException if the key is missing from the resource.
        findPreference<Preference>(keyAutoStart)!!.setOnPreferenceClickListener {
            OptimizationUtils.autoStartManager(requireContext())
            true
        }

        val keyNtf = getString(R.string.pref_help_notification)
        findPreference<Preference>(keyNtf)!!.setOnPreferenceClickListener {
            PermissionsUtils.openSystemNotificationSettings(requireContext())
            true
        }

        val keyEmail = getString(R.string.pref_help_email)
        findPreference<Preference>(keyEmail)!!.setOnPreferenceClickListener {
            FeedbackUtils.displayEmail(requireContext())
            true
        }

        val keyTelegram = getString(R.string.pref_help_telegram)
        findPreference<Preference>(keyTelegram)!!.setOnPreferenceClickListener {
            // The group identifier is passed to the helper exactly as written.
            FeedbackUtils.openTelegram(requireContext(), "+ExampleGroup0")
            true
        }

        val keyDiscord = getString(R.string.pref_help_discord)
        findPreference<Preference>(keyDiscord)!!.setOnPreferenceClickListener {
            FeedbackUtils.openDiscord(requireContext(), "ExampleInvite")
            true
        }

        // API 23 is the first level with battery optimization, so the entry only has a handler
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val keyBatteryOptimization = getString(R.string.pref_help_battery_optimization)
            findPreference<Preference>(keyBatteryOptimization)!!.setOnPreferenceClickListener {
                BatteryUtils.ignoringBatteryOpt(requireContext())
                true
            }
        } else {
            val categoryRoot = getString(R.string.pref_help_troubleshooting_category)
            // The cast requires the category key to point at a PreferenceCategory; otherwise it
            // throws ClassCastException.
            val groupTrouble: PreferenceGroup = findPreference<Preference>(categoryRoot) as PreferenceCategory
            val keyBatteryOptimization = getString(R.string.pref_help_battery_optimization)
            // Removing the entry keeps it off screens where it would have no click handler.
            groupTrouble.removePreference(findPreference(keyBatteryOptimization))
        }

        val keyYoutube = getString(R.string.pref_help_youtube)
        findPreference<Preference>(keyYoutube)!!.setOnPreferenceClickListener {
            FeedbackUtils.openWeb(requireContext(), "https://youtu.be/ExampleVideo")
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val hostActivity: FragmentActivity? = activity
        // The is check smart-casts the host so insetController can be reached; any other host
        // skips this step.
        if (hostActivity is MainMessengerActivity) {
            hostActivity.insetController.modifyPreferenceFragmentElements(this)
        }
    }
}
