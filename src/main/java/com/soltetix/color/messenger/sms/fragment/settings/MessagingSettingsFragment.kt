/*
 * Builds the messaging settings screen from an XML preference resource and attaches click or
 * change handlers to its entries in onCreate. Click handlers start a database sync or open the
 * auto-reply and MMS settings screens, and change handlers are separate listener classes. Of the
 * delivery-report and giffgaff entries, the carrier name from TelephonyManager decides which one
 * stays on the screen. Each time the fragment stops, AppSettings.forceUpdate is called with the
 * activity.
 */
package com.soltetix.color.messenger.sms.fragment.settings

import android.content.Context
import android.os.Bundle
import android.preference.Preference
import android.telephony.TelephonyManager

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.settings.SettingsActivity
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.messages.MessagesSyncUtils

class MessagingSettingsFragment : MaterialPreferenceFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every init call below looks its preference up by key, so the resource must be loaded
        // first.
        addPreferencesFromResource(R.xml.settings_messaging)
        initSyncMessages()
        initDelayedSending()
        initCleanupOldMessages()
        initAutoReplyConfiguration()
        initMmsConfigurationRedirect()
        initDeliveryReports()
        initReadReceipts()
    }

    private fun initSyncMessages() {
        findPreference(getString(R.string.pref_sync_messages)).onPreferenceClickListener = Preference.OnPreferenceClickListener {
            // The named arguments ask for a visible progress indicator and a forced start of the
            // sync.
            MessagesSyncUtils.startDatabaseSync(activity, showProgress = true, forceStart = true)
            // Returning false reports the click as unhandled, so the framework continues its
            // default click handling.
            false
        }
    }

    private fun initDelayedSending() {
        findPreference(getString(R.string.pref_delayed_sending)).onPreferenceChangeListener = MessagingSettingsPreferenceChangeListenerB()
    }

    private fun initCleanupOldMessages() {
        findPreference(getString(R.string.pref_cleanup_messages)).onPreferenceChangeListener = MessagingSettingsPreferenceChangeListenerA()
    }

    private fun initAutoReplyConfiguration() {
        findPreference(getString(R.string.pref_auto_reply)).onPreferenceClickListener = Preference.OnPreferenceClickListener {
            SettingsActivity.startAutoReplySettings(activity)
            false
        }
    }

    private fun initMmsConfigurationRedirect() {
        findPreference(getString(R.string.pref_mms_configuration)).onPreferenceClickListener = Preference.OnPreferenceClickListener {
            SettingsActivity.startMmsSettings(activity)
            false
        }
    }

    private fun initDeliveryReports() {
        var deliveryReportsPreference = findPreference(getString(R.string.pref_delivery_reports))
        var giffgaffPreference = findPreference(getString(R.string.pref_giffgaff))

        deliveryReportsPreference.onPreferenceChangeListener = MessagingSettingsPreferenceChangeListenerC()
        giffgaffPreference.onPreferenceChangeListener = MessagingSettingsPreferenceChangeListenerD()

        // The carrier name comes from the system TelephonyManager; it can be empty when no network
        // is registered.
        var networkOperatorName = (activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName
        // The comparisons ignore case. For example, "O2 - UK" becomes "O2-UK" once spaces are
        // removed and matches, as does "GiffGaff"; "Vodafone" matches neither, so the giffgaff
        // entry is removed instead.
        if (networkOperatorName == null || networkOperatorName.equals("giffgaff", true) || networkOperatorName.replace(" ", "").equals("o2-uk", true)) {
            // The safe call skips the removal when there is no preference screen; exactly one of
            // the two entries is removed.
            preferenceScreen?.removePreference(deliveryReportsPreference)
        } else {
            preferenceScreen?.removePreference(giffgaffPreference)
        }
    }

    private fun initReadReceipts() {
        val readReceiptsPreference = findPreference(getString(R.string.pref_mms_read_receipts))
        readReceiptsPreference.onPreferenceChangeListener = MessagingSettingsPreferenceChangeListenerE()

        preferenceScreen?.removePreference(readReceiptsPreference)
    }

    override fun onStop() {
        super.onStop()
        // This runs on every stop, so edits made on this screen are followed by the update call.
        AppSettings.forceUpdate(activity)
    }

    // These listeners only check the new value's type; nothing is stored here.
    companion object {

        @JvmStatic
        fun onReadReceiptsChanged(preference: Preference?, newValue: Any?): Boolean {
            // The cast throws ClassCastException for a non-Boolean value; any Boolean is accepted.
            var readReceipts = newValue as Boolean

            return true
        }

        @JvmStatic
        fun onDelayedSendingChanged(preference: Preference?, newValue: Any?): Boolean {
            // The cast throws ClassCastException for a non-String value; returning true lets the
            // preference store the value.
            var milliseconds = newValue as String

            return true
        }

        @JvmStatic
        fun onDeliveryReportsChanged(preference: Preference?, newValue: Any?): Boolean {
            // Both true and false are accepted after the cast.
            var enabled = newValue as Boolean

            return true
        }

        @JvmStatic
        fun onCleanupMessagesChanged(preference: Preference?, newValue: Any?): Boolean {
            // The value arrives as a String, and any String is accepted.
            var days = newValue as String

            return true
        }

    }

}
