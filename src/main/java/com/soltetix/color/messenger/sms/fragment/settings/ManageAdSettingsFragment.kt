/*
 * Builds the ad settings screen from an XML preference resource and wires three entries in
 * onCreate: an upgrade entry that opens PremiumActivity, a privacy-options entry kept only when
 * ConsentManager reports it is required, and an ad-position choice whose change listener is a
 * separate class. The companion's onAdPositionChanged maps the chosen value to an AdPosition,
 * saves it through AppSettings and schedules a runnable on the main thread. postRecreateEvent
 * broadcasts a RecreateEvent on the default EventBus.
 */
package com.soltetix.color.messenger.sms.fragment.settings

import android.os.Handler
import android.os.Looper
import android.preference.Preference
import android.os.Bundle

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.prime.PremiumActivity
import com.soltetix.color.messenger.sms.business.ads.ump.ConsentManager
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.pojo.AdPosition
import com.soltetix.color.messenger.sms.event.RecreateEvent

import org.greenrobot.eventbus.EventBus

class ManageAdSettingsFragment : MaterialPreferenceFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The resource must be loaded before the init calls, since each one looks its preference
        // up by key.
        addPreferencesFromResource(R.xml.settings_manage_ad)

        initUpgradeToPro()
        initShowUmpPrivacy()
        initAdPosition()
    }

    private fun initUpgradeToPro() {
        findPreference(getString(R.string.pref_upgrade_to_pro))
            .onPreferenceClickListener = Preference.OnPreferenceClickListener {
            PremiumActivity.start(activity)
            // Returning true marks the click as handled.
            true
        }
    }

    private fun initShowUmpPrivacy() {
        val preference = findPreference(getString(R.string.pref_show_ump_privacy_option))
        // When no privacy options are required, the entry is taken off the screen rather than left
        // with no action.
        if (ConsentManager.isPrivacyOptionsRequired) {
            preference.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                ConsentManager.showPrivacyOptionsRequired(activity)
                true
            }
        } else {
            preferenceScreen.removePreference(preference)
        }
    }

    private fun initAdPosition() {
        findPreference(getString(R.string.pref_select_ad_position))
            .onPreferenceChangeListener = ManageAdSettingsPreferenceChangeListener()
    }

    companion object {

        @JvmStatic
        fun onAdPositionChanged(preference: Preference?, newValue: Any?): Boolean {
            // A non-String value throws ClassCastException here; otherwise newValue is smart-cast
            // to String below.
            newValue as String
            // Only "0" selects TOP; any other string, for example "1", selects BOTTOM.
            if (newValue == "0") { // Top
                AppSettings.setAdPosition(AdPosition.TOP)
            } else { // Bottom
                AppSettings.setAdPosition(AdPosition.BOTTOM)
            }

            // The runnable runs on the main looper 300 ms later, and returning true lets the
            // preference keep the new value.
            Handler(Looper.getMainLooper()).postDelayed(ManageAdSettingsRunnable(), 300)
            return true
        }

        @JvmStatic
        fun postRecreateEvent() {
            // Subscribers registered on the default EventBus receive the event with false as its
            // argument.
            EventBus.getDefault().post(RecreateEvent(false))
        }
    }
}
