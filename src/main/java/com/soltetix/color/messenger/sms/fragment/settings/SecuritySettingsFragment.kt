/*
 * Builds the security settings screen from an XML resource and wires its entries in onCreate. The
 * app-lock entry is gated on AppBillingManager.isPremium. Non-premium users are sent to
 * PremiumActivity. Premium users go to passcode setup, verifying an existing app passcode first
 * when one is set. onActivityResult gives a second route into app-lock setup after a successful
 * verification result. The private-conversations entry opens the private settings screen, and the
 * two change listeners pass to companion functions that accept every new value.
 */
package com.soltetix.color.messenger.sms.fragment.settings

import com.soltetix.color.messenger.sms.util.LockUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.preference.Preference
import androidx.fragment.app.FragmentActivity
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.passcode.PasscodeSetupActivity
import com.soltetix.color.messenger.sms.activity.passcode.PasscodeVerificationActivity
import com.soltetix.color.messenger.sms.activity.prime.PremiumActivity
import com.soltetix.color.messenger.sms.activity.settings.SettingsActivity
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.config.AppSettings

class SecuritySettingsFragment : MaterialPreferenceFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each init method looks up a key from this resource and uses it without a null check, so
        // every key must exist in the XML.
        addPreferencesFromResource(R.xml.settings_security)

        initSecurePrivateApp()
        initSecurePrivateConversations()
        initBlacklistPhraseRegex()
        initUnknownNumberReception()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The same request code is handled here with the app lock type, while the
        // private-conversation fragment uses the conversation lock type.
        if (requestCode == PasscodeVerificationActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            PasscodeSetupActivity.start(activity, LockUtils.LOCK_TYPE_APP)
        }
    }

    private fun initSecurePrivateApp() {
        val key = getString(R.string.pref_secure_private_app)
        val pref = findPreference(key)
        pref.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            // The premium check comes first, so without premium no passcode screen opens at all.
            if (AppBillingManager.isPremium()) {
                val callback = {
                    PasscodeSetupActivity.start(activity, LockUtils.LOCK_TYPE_APP)
                }

                // An existing passcode must be verified before a new one can be set
                val appPasscode = AppSettings.privateAppPasscode
                // A null or blank app passcode skips verification and opens setup at once.
                if (appPasscode.isNullOrBlank()) {
                    callback()
                } else {
                    PasscodeVerificationActivity.showFromFragment(this, activity as FragmentActivity, LockUtils.LOCK_TYPE_APP, callback)
                }
            } else {
                PremiumActivity.start(activity)
            }
            true
        }
    }

    private fun initSecurePrivateConversations() {
        val key = getString(R.string.pref_private_conversations_settings)
        val pref = findPreference(key)
        pref.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            // Only opens the private settings screen; no value changes here.
            SettingsActivity.startPrivateSettings(activity)
            true
        }
    }

    private fun initBlacklistPhraseRegex() {
        val key = getString(R.string.pref_blacklist_phrase_regex)
        val pref = findPreference(key)
        pref.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
            onBlacklistPhraseRegexChange(preference, newValue)
        }
    }

    private fun initUnknownNumberReception() {
        val key = getString(R.string.pref_unknown_number_reception)
        val pref = findPreference(key)
        pref.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
            onUnknownNumberReceptionChange(preference, newValue)
        }
    }

    companion object {
        /**
         * Returning true lets the preference keep the new value, and the cast throws
         * ClassCastException unless the value is a Boolean.
         */
        private fun onBlacklistPhraseRegexChange(pref: Preference, value: Any): Boolean {
            val regex = value as Boolean
            return true
        }

        private fun onUnknownNumberReceptionChange(pref: Preference, value: Any): Boolean {
            // Same pattern for a String value: any string is accepted and stored.
            val settings = value as String
            return true
        }
    }
}
