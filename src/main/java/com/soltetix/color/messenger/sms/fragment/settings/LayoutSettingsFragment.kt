package com.soltetix.color.messenger.sms.fragment.settings

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.Preference

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.settings.SettingsActivity
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.event.RecreateEvent

import org.greenrobot.eventbus.EventBus

/**
 * Layout preferences. Changes that alter the look trigger a RecreateEvent.
 */
class LayoutSettingsFragment : MaterialPreferenceFragment() {

    private fun initButtonShape() {
        // findPreference gives null for an unknown key, and setting the listener then throws.
        findPreference(getString(R.string.pref_button_shape))
            .onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            AppSettings.buttonShape = (newValue as String)
            // The post runs after this listener returns true, so the preference value is already
            // accepted when recreation starts.
            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault().post(RecreateEvent(false))
            }, 300)
            true
        }
    }

    private fun initConversationCategories() {
        findPreference(getString(R.string.pref_conversation_categories))
            .onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            AppSettings.showConversationCategories = (newValue as Boolean)
            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault().post(RecreateEvent(false))
            }, 300)
            true
        }
    }

    private fun initConversationCount() {
        findPreference(getString(R.string.pref_show_conversation_count))
            .onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            AppSettings.showConversationCount = (newValue as Boolean)
            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault().post(RecreateEvent(false))
            }, 300)
            true
        }
    }

    private fun initKeyboardLayout() {
        findPreference(getString(R.string.pref_keyboard_layout))
            .onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            newValue as String
            true
        }
    }


    private fun initManageAds() {
        findPreference(getString(R.string.pref_manage_ads))
            .onPreferenceClickListener = Preference.OnPreferenceClickListener {
            SettingsActivity.startManageAd(activity)
            // Returning false leaves the default click handling in place.
            false
        }
    }

    private fun initMessageTimestamp() {
        findPreference(getString(R.string.pref_message_timestamp))
            .onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            newValue as Boolean
            true
        }
    }

    private fun initWallpaperResolution() {
        findPreference(getString(R.string.pref_wallpaper_resolution))
            .onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            newValue as String
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addPreferencesFromResource(R.xml.settings_layout)

        initKeyboardLayout()
        initWallpaperResolution()
        initButtonShape()
        initConversationCategories()
        initMessageTimestamp()
        initConversationCount()
        initManageAds()


    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop. This covers preferences whose listeners only accept the value
        // without setting AppSettings.
        AppSettings.forceUpdate(activity)
    }

}
