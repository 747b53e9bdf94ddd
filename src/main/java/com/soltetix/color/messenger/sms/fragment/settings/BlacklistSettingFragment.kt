/*
 * Blacklist settings screen, built from settings_blacklist on the framework preference API. Two
 * entries open BlacklistContactActivity, one with the CONTACTS type and one with KEYWORDS. The
 * notification-content entry gets a BlacklistPreferenceChangeListener. onCreate must load the XML
 * before the three init steps look up their keys.
 */
package com.soltetix.color.messenger.sms.fragment.settings

import android.os.Bundle
import android.preference.Preference
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.contact.BlacklistContactActivity
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.pojo.BlacklistType

class BlacklistSettingFragment : MaterialPreferenceFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPreferencesFromResource(R.xml.settings_blacklist)
        initBlacklist()
        initKeywords()
        initBlackNotification()
    }

    private fun initBlacklist() {
        findPreference(getString(R.string.pref_blacklist))
            .setOnPreferenceClickListener {
                BlacklistContactActivity.start(
                    activity,
                    BlacklistType.CONTACTS
                )
                // Returning false leaves the click unconsumed, so the framework still runs the
                // preference's own default handling after the activity is started.
                false
            }
    }

    private fun initKeywords() {
        findPreference(getString(R.string.pref_blacklist_keywords)).setOnPreferenceClickListener {
            BlacklistContactActivity.start(
                activity,
                BlacklistType.KEYWORDS
            )
            false
        }
    }

    private fun initBlackNotification() {
        findPreference(getString(R.string.pref_blacklist_notification_content))
            .onPreferenceChangeListener = BlacklistPreferenceChangeListener()
    }


    override fun onStop() {
        super.onStop()
        // Runs on every stop, after the base class has stopped, and passes the hosting activity to
        // AppSettings.
        AppSettings.forceUpdate(activity)
    }

    companion object {
        @JvmStatic
        fun onNotificationPreferenceChange(preference: Preference?, newValue: Any?): Boolean = true
    }
}
