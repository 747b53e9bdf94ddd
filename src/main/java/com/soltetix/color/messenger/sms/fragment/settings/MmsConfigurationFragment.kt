/*
 * Binds a change listener to each MMS preference, opens a storage chooser for the save location,
 * and calls MmsSettings.forceUpdate each time the screen stops. The companion's functions are
 * static handlers. Most accept a value only when it has the expected type, two mirror switches
 * into MmsSettings at once, and one stores a chosen folder path under the save-location key. A
 * handler's Boolean result decides whether the preference keeps the new value.
 */
package com.soltetix.color.messenger.sms.fragment.settings

import android.os.Bundle
import android.preference.Preference
import com.codekidlabs.storagechooser.StorageChooser
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.MmsSettings
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import com.soltetix.color.messenger.sms.util.context.ContextHolder

/**
 * MMS settings: group messaging, saving received media, long messages sent as MMS, the size
 * limit, and the carrier's MMS access point (MMSC, proxy, port, user agent) when the system's is
 * overridden. Every value is stored by its preference; MmsSettings holds the ones sending reads.
 */
class MmsConfigurationFragment : MaterialPreferenceFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPreferencesFromResource(R.xml.settings_mms)

        // Each key must exist in settings_mms. findPreference gives null for a missing key, and
        // the assignment in listen then throws.
        listen(R.string.pref_group_mms, MmsConfigurationPreferenceChangeListenerA())
        listen(R.string.pref_auto_save_media, MmsConfigurationPreferenceChangeListenerB())
        // The chooser is built on each tap with this activity and shown at once. Only its select
        // listener handles the picked folder.
        findPreference(getString(R.string.pref_mms_save_location)).setOnPreferenceClickListener {
            StorageChooser.Builder().withActivity(activity).build().apply { setOnSelectListener(MmsConfigurationStoragePathListener()) }.show()
            true
        }
        listen(R.string.pref_convert_to_mms, MmsConfigurationPreferenceChangeListenerC())
        listen(R.string.pref_mms_size, MmsConfigurationPreferenceChangeListenerD())
        listen(R.string.pref_override_system_apn, MmsConfigurationPreferenceChangeListenerE())
        listen(R.string.pref_mmsc_url, MmsConfigurationPreferenceChangeListenerF())
        listen(R.string.pref_mms_proxy, MmsConfigurationPreferenceChangeListenerG())
        listen(R.string.pref_mms_port, MmsConfigurationPreferenceChangeListenerH())
        listen(R.string.pref_user_agent, MmsConfigurationPreferenceChangeListenerI())
        listen(R.string.pref_user_agent_profile_url, MmsConfigurationPreferenceChangeListenerJ())
    }

    /**
     * Looks the preference up by the string of a resource key, so listeners can be bound by
     * R.string ids alone.
     */
    private fun listen(key: Int, listener: Preference.OnPreferenceChangeListener) {
        findPreference(getString(key)).onPreferenceChangeListener = listener
    }

    /**
     * Runs on every stop, after all changes made while the screen was showing.
     */
    override fun onStop() {
        super.onStop()
        MmsSettings.forceUpdate(activity)
    }

    companion object {
        /** The folder picked in a storage chooser, kept as the MMS save location. */
        @JvmStatic
        fun onMmsStoragePathSelected(path: String?) {
            // Throws when ContextHolder holds no context. A null path is stored as given.
            PreferencesUtils.getDefault().putString(ContextHolder.context!!.getString(R.string.pref_mms_save_location), path)
        }

        /**
         * Returning false makes the platform drop the change, so a value of any type other than
         * Boolean leaves the preference as it was.
         */
        @JvmStatic
        fun onMmsPreferenceA(preference: Preference?, newValue: Any?): Boolean = newValue is Boolean

        /** Received media saved to the phone's storage. */
        @JvmStatic
        fun onMmsPreferenceB(preference: Preference?, newValue: Any?): Boolean {
            // Unlike the type checks, this casts: a non-Boolean value throws ClassCastException
            // instead of being refused.
            MmsSettings.autoSaveMedia = newValue as Boolean
            return true
        }

        /** Long messages go out as MMS. */
        @JvmStatic
        fun onMmsPreferenceC(preference: Preference?, newValue: Any?): Boolean {
            // Set here at once, not only when forceUpdate runs on stop.
            MmsSettings.convertLongMessagesToMMS = newValue as Boolean
            return true
        }

        /**
         * Text preferences, such as the size limit, accept only String values. Anything else is
         * refused.
         */
        @JvmStatic
        fun onMmsPreferenceD(preference: Preference?, newValue: Any?): Boolean = newValue is String

        @JvmStatic
        fun onMmsPreferenceE(preference: Preference?, newValue: Any?): Boolean = newValue is Boolean

        /**
         * The access point handlers F to J all use the same String check.
         */
        @JvmStatic
        fun onMmsPreferenceF(preference: Preference?, newValue: Any?): Boolean = newValue is String

        @JvmStatic
        fun onMmsPreferenceG(preference: Preference?, newValue: Any?): Boolean = newValue is String

        @JvmStatic
        fun onMmsPreferenceH(preference: Preference?, newValue: Any?): Boolean = newValue is String

        @JvmStatic
        fun onMmsPreferenceI(preference: Preference?, newValue: Any?): Boolean = newValue is String

        @JvmStatic
        fun onMmsPreferenceJ(preference: Preference?, newValue: Any?): Boolean = newValue is String
    }
}
