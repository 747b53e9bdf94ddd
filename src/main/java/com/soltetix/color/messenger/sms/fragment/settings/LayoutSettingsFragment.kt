/*
 * Builds the layout settings screen from settings_layout, attaching change listeners to six
 * preferences and a click listener to the manage-ads entry. The companion holds static change
 * handlers. Three of them store the new value in AppSettings and post a runnable to the main
 * looper 300 ms later. The other three only cast the value and accept it. The postRecreate methods
 * broadcast a RecreateEvent(false) on the default EventBus, and onStop asks AppSettings to force
 * an update.
 */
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

class LayoutSettingsFragment : MaterialPreferenceFragment() {

    private fun initButtonShape() {
        findPreference(getString(R.string.pref_button_shape))
            .onPreferenceChangeListener = LayoutSettingsPreferenceChangeListenerA()
    }

    private fun initConversationCategories() {
        findPreference(getString(R.string.pref_conversation_categories))
            .onPreferenceChangeListener = LayoutSettingsPreferenceChangeListenerB()
    }

    private fun initConversationCount() {
        findPreference(getString(R.string.pref_show_conversation_count))
            .onPreferenceChangeListener = LayoutSettingsPreferenceChangeListenerF()
    }

    private fun initKeyboardLayout() {
        findPreference(getString(R.string.pref_keyboard_layout))
            .onPreferenceChangeListener = LayoutSettingsPreferenceChangeListenerC()
    }


    private fun initManageAds() {
        findPreference(getString(R.string.pref_manage_ads))
            .onPreferenceClickListener = Preference.OnPreferenceClickListener {
            SettingsActivity.startManageAd(activity)
            // Returning false does not report the click as handled, so the preference's default
            // click handling still runs after the manage-ads screen starts.
            false
        }
    }

    private fun initMessageTimestamp() {
        findPreference(getString(R.string.pref_message_timestamp))
            .onPreferenceChangeListener = LayoutSettingsPreferenceChangeListenerE()
    }

    private fun initWallpaperResolution() {
        findPreference(getString(R.string.pref_wallpaper_resolution))
            .onPreferenceChangeListener = LayoutSettingsPreferenceChangeListenerD()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The preferences must be inflated before the init calls below, since each one looks its
        // preference up by key.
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
        // Runs each time the screen stops, after any edits made on it.
        AppSettings.forceUpdate(activity)
    }

    companion object {
        @JvmStatic
        fun onButtonShapeChanged(preference: Preference?, newValue: Any?): Boolean {
            AppSettings.buttonShape = (newValue as String)
            Handler(Looper.getMainLooper()).postDelayed(LayoutSettingsRunnableC(), 300)
            return true
        }

        @JvmStatic
        fun onConversationCategoriesChanged(preference: Preference?, newValue: Any?): Boolean {
            AppSettings.showConversationCategories = (newValue as Boolean)
            Handler(Looper.getMainLooper()).postDelayed(LayoutSettingsRunnableA(), 300)
            return true
        }

        @JvmStatic
        fun onConversationCountChanged(preference: Preference?, newValue: Any?): Boolean {
            AppSettings.showConversationCount = (newValue as Boolean)
            Handler(Looper.getMainLooper()).postDelayed(LayoutSettingsRunnableB(), 300)
            return true
        }

        @JvmStatic
        fun onKeyboardLayoutChanged(preference: Preference?, newValue: Any?): Boolean {
            newValue as String
            return true
        }

        @JvmStatic
        fun onMessageTimestampChanged(preference: Preference?, newValue: Any?): Boolean {
            newValue as Boolean
            return true
        }

        @JvmStatic
        fun onWallpaperResolutionChanged(preference: Preference?, newValue: Any?): Boolean {
            newValue as String
            return true
        }

        @JvmStatic
        fun postRecreateForButtonShape() = EventBus.getDefault().post(RecreateEvent(false))

        @JvmStatic
        fun postRecreateForConversationCategories() = EventBus.getDefault().post(RecreateEvent(false))

        @JvmStatic
        fun postRecreateForConversationCount() = EventBus.getDefault().post(RecreateEvent(false))
    }
}
