/*
 * Builds the private-conversations settings screen from an XML preference resource and attaches a
 * handler to each entry in onCreate. Click handlers open the passcode, hide-entrance and
 * private-contact screens. The rename and notification entries show an input dialog and write the
 * entered text to default shared preferences, to AppSettings and to the entry's summary. Changing
 * the passcode goes through verification first when a passcode already exists, and
 * onActivityResult is a second route into setup after a verification result. AppSettings is the
 * state read and written here, and onStop calls AppSettings.forceUpdate once the screen stops.
 */
package com.soltetix.color.messenger.sms.fragment.settings

import com.soltetix.color.messenger.sms.util.LockUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.preference.Preference
import android.preference.PreferenceManager
import androidx.fragment.app.FragmentActivity
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.contact.PrivateContactEditActivity
import com.soltetix.color.messenger.sms.activity.passcode.PasscodeSetupActivity
import com.soltetix.color.messenger.sms.activity.passcode.PasscodeVerificationActivity
import com.soltetix.color.messenger.sms.activity.passcode.PrivateHideSettingActivity
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.pojo.InputType
import com.soltetix.color.messenger.sms.dialog.InputContentDialog
import com.soltetix.color.messenger.sms.event.UpdatePrivateEvent
import com.soltetix.color.messenger.sms.listener.OnAddContentListener
import org.greenrobot.eventbus.EventBus

class PrivateConversationSettingsFragment : MaterialPreferenceFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every init method below looks up its key in this resource, so it must be loaded first;
        // each uses the result of findPreference without a null check, so a key missing from the
        // XML throws.
        addPreferencesFromResource(R.xml.settings_private)

        initSecurePrivateConversations()
        initHidePrivateIcon()
        initEnableFingerprint()
        initPrivateContacts()
        initRename()
        initCustomizeNotification()
    }

    private fun initSecurePrivateConversations() {
        val key = getString(R.string.pref_secure_private_conversations)
        val pref = findPreference(key)
        pref.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            // Setup is wrapped in a callback so the same code can run either right away or after
            // verification.
            val callback = {
                PasscodeSetupActivity.start(activity, LockUtils.LOCK_TYPE_CONVERSATION)
            }

            // An existing passcode must be verified before a new one can be set
            val conversationPasscode = AppSettings.privateConversationsPasscode
            // A null, empty or whitespace-only passcode counts as none set, so a stored value of "
            // " goes straight to setup.
            if (conversationPasscode.isNullOrBlank()) {
                callback()
            } else {
                // The cast assumes the host is a FragmentActivity; the fragment and the callback
                // are both handed over so verification can lead back into setup.
                PasscodeVerificationActivity.showFromFragment(this, activity as FragmentActivity, LockUtils.LOCK_TYPE_CONVERSATION, callback)
            }
            // Returning true marks the click as handled.
            true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result carrying the verification request code opens setup; a cancelled
        // result or another request code does nothing beyond the super call.
        if (requestCode == PasscodeVerificationActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            PasscodeSetupActivity.start(activity, LockUtils.LOCK_TYPE_CONVERSATION)
        }
    }

    private fun initHidePrivateIcon() {
        val key = getString(R.string.pref_private_hide_entrance)
        val pref = findPreference(key)
        pref.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            PrivateHideSettingActivity.start(activity)
            true
        }
    }

    private fun initEnableFingerprint() {
        val key = getString(R.string.pref_key_enable_fingerprint)
        val pref = findPreference(key)
        // The cast requires newValue to be a Boolean; returning true lets the preference store the
        // new switch state as well as AppSettings.useFingerprint.
        pref.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
            AppSettings.useFingerprint = newValue as Boolean
            true
        }
    }

    private fun initPrivateContacts() {
        val key = getString(R.string.pref_private_contact)
        val pref = findPreference(key)
        pref.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            PrivateContactEditActivity.start(activity)
            true
        }
    }

    private fun initRename() {
        val key = getString(R.string.pref_private_rename)
        val pref = findPreference(key)
        // The summary shows the saved title as soon as the screen opens.
        pref.summary = AppSettings.privateTitleName
        pref.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            val dialog = InputContentDialog.getInstance(InputType.PRIVATE_TITLE_RENAME)
            dialog.addListener(object : OnAddContentListener {
                override fun addContent(content: String) {
                    // save
                    val shared = PreferenceManager.getDefaultSharedPreferences(activity)
                    val editor = shared.edit()
                    // The text is saved under the preference's own key, so the stored entry and
                    // AppSettings.privateTitleName hold the same value.
                    editor.putString(key, content)
                    editor.apply()

                    pref.summary = content
                    AppSettings.privateTitleName = content
                    // A new title posts UpdatePrivateEvent so EventBus subscribers can refresh the
                    // shown name.
                    EventBus.getDefault().post(UpdatePrivateEvent())
                }
            })
            // Both the dialog call and the fragment manager lookup cast the host to
            // FragmentActivity.
            dialog.showDialog(activity as FragmentActivity, (activity as FragmentActivity).supportFragmentManager)
            true
        }
    }

    private fun initCustomizeNotification() {
        val key = getString(R.string.pref_private_notification_content)
        val pref = findPreference(key)
        pref.summary = AppSettings.privateCustomiseNotification
        pref.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            val dialog = InputContentDialog.getInstance(InputType.PRIVATE_NOTIFY_RENAME)
            dialog.addListener(object : OnAddContentListener {
                override fun addContent(phoneNumber: String) {
                    // save
                    val shared = PreferenceManager.getDefaultSharedPreferences(activity)
                    val editor = shared.edit()
                    // The parameter name is kept from the listener, but the value is the
                    // notification text typed into the dialog.
                    editor.putString(key, phoneNumber)
                    editor.apply()

                    pref.summary = phoneNumber
                    // Unlike the rename handler, no event is posted after this change.
                    AppSettings.privateCustomiseNotification = phoneNumber
                }
            })
            dialog.showDialog(activity as FragmentActivity, (activity as FragmentActivity).supportFragmentManager)
            true
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs each time the fragment stops, after any of the edits above have been written.
        AppSettings.forceUpdate(activity)
    }
}
