/*
 * Builds the About screen from the menu_about XML and links each entry to an action. The actions
 * are copying the version, showing the changelog or open-source notices, opening the privacy or
 * terms pages, the rate dialog and the invite screen. All wiring happens once in
 * onCreatePreferences. After that, onViewCreated lets the main activity adjust the list's insets.
 */
package com.soltetix.color.messenger.sms.fragment.settings

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.base.FragmentArgs
import com.soltetix.color.messenger.sms.base.TransparentContainerActivity
import com.soltetix.color.messenger.sms.util.AppUtils
import com.soltetix.color.messenger.sms.util.play.PromotionUtils

class AboutFragment : MaterialPreferenceFragmentCompat() {

    /**
     * Recomputed on every read from Build; for example, manufacturer Acme and model X1 give "Acme,
     * X1". It is used only as the device entry's summary.
     */
    private val deviceInfo: String
        get() = String.format("%s, %s", Build.MANUFACTURER, Build.MODEL)

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must run first, because every findPreference below looks up a key from this resource,
        // and each !! throws if that key is absent.
        addPreferencesFromResource(R.xml.menu_about)

        // Read once here, and both the copy listener and the version summary use this captured
        // value.
        val versionName = AppUtils.getVersionName(activity)
        findPreference<Preference>(getString(R.string.pref_about_app_version))!!.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            AppUtils.copyToClipboard(activity, versionName)
            // Returning true marks the click as handled, so the preference does no default action;
            // every listener in this method does the same.
            true
        }

        findPreference<Preference>(getString(R.string.pref_about_changelog))!!.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            AppUtils.displayChangelog(activity)
            true
        }

        findPreference<Preference>(getString(R.string.pref_about_copyright))!!.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            AppUtils.displayOpenSource(activity)
            true
        }

        findPreference<Preference>(getString(R.string.pref_about_privacy_policy))!!.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            AppUtils.openWebsite(activity, "https://app-site.example/privacy")
            true
        }

        findPreference<Preference>(getString(R.string.pref_about_tos))!!.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            AppUtils.openWebsite(activity, "https://app-site.example/terms")
            true
        }
        findPreference<Preference>(getString(R.string.pref_about_rating))!!.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            // With no attached activity the click does nothing but still reports itself handled.
            activity?.let { PromotionUtils.showRateDialog(it) }
            true
        }

        findPreference<Preference>(getString(R.string.pref_about_invite))!!.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            activity?.let {activity ->
                TransparentContainerActivity.launch(activity,
                        InviteFriendsFragment::class.java,
                        FragmentArgs(), activity.getString(R.string.menu_invite))
            }
            true
        }

        findPreference<Preference>(getString(R.string.pref_about_app_version))!!.summary=versionName
        findPreference<Preference>(getString(R.string.pref_about_device_info))!!.summary=deviceInfo
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Only a MainMessengerActivity host has an inset controller, so in any other host
            // nothing is adjusted.
            if (it is MainMessengerActivity) {
                it.insetController.modifyPreferenceFragmentElements(this)
            }
        }
    }
}
