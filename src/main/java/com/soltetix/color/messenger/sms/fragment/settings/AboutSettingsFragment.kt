package com.soltetix.color.messenger.sms.fragment.settings

import android.os.Build
import android.os.Bundle
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.util.AppUtils

class AboutSettingsFragment : MaterialPreferenceFragment() {
    private val deviceInfo: String
        get() = String.format("%s, %s", Build.MANUFACTURER, Build.MODEL)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded in onCreate after super. Here findPreference returns a platform type, so a key
        // missing from settings_about fails with a NullPointerException at the first member
        // access.
        addPreferencesFromResource(R.xml.settings_about)

        val versionName = AppUtils.getVersionName(activity)

        findPreference(getString(R.string.pref_about_app_version)).summary=versionName
        findPreference(getString(R.string.pref_about_device_info)).summary=deviceInfo

        findPreference(getString(R.string.pref_about_app_version)).setOnPreferenceClickListener { preference ->
            AppUtils.copyToClipboard(activity, versionName)
            // True consumes the click, so the preference's default handling does not run; the
            // other four listeners behave the same way.
            true
        }

        findPreference(getString(R.string.pref_about_changelog)).setOnPreferenceClickListener { preference ->
            AppUtils.displayChangelog(activity)
            true
        }

        findPreference(getString(R.string.pref_about_copyright)).setOnPreferenceClickListener { preference ->
            AppUtils.displayOpenSource(activity)
            true
        }

        findPreference(getString(R.string.pref_about_privacy_policy)).setOnPreferenceClickListener { preference ->
            AppUtils.openWebsite(activity, "https://app-site.example/privacy")
            true
        }

        findPreference(getString(R.string.pref_about_tos)).setOnPreferenceClickListener { preference ->
            AppUtils.openWebsite(activity, "https://app-site.example/terms")
            true
        }
    }
}
