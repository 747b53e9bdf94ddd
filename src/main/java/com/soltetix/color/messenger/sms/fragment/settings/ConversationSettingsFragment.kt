/*
 * Loads the conversation named by the fragment's arguments, fills the name, mute and folder
 * preferences from it, and writes each change back through one save call. Every change listener
 * first sets a field on the held Conversation and then saves the whole object, so the three
 * settings share one instance and one store path. The screen closes when no conversation is found.
 */
package com.soltetix.color.messenger.sms.fragment.settings

import android.os.Bundle
import android.preference.EditTextPreference
import android.preference.ListPreference
import android.preference.Preference
import android.preference.SwitchPreference
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.settings.SettingsActivity
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Conversation

/**
 * The settings of one conversation (argument conversation_id): its name, mute, and folder.
 * They are kept with the conversation, not in the app's preferences.
 */
class ConversationSettingsFragment : MaterialPreferenceFragment() {

    /**
     * Set once in onCreate. It stays null when the activity is closed for a missing conversation,
     * and then save writes nothing.
     */
    private var conversation: Conversation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPreferencesFromResource(R.xml.settings_conversation)
        // With no arguments the id is -1, which goes to the lookup like any other id.
        val conversationId = arguments?.getLong(SettingsActivity.EXTRA_CONVERSATION_ID) ?: -1L
        val conversation = DataSource.getConversation(activity, conversationId)
        if (conversation == null) {
            activity.finish()
            return
        }
        this.conversation = conversation

        val name = findPreference(getString(R.string.pref_contact_group_name)) as EditTextPreference
        name.text = conversation.title
        name.summary = conversation.title
        name.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
            conversation.title = newValue as String
            preference.summary = newValue
            save()
        }

        val mute = findPreference(getString(R.string.pref_contact_mute_conversation)) as SwitchPreference
        mute.isChecked = conversation.mute
        mute.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            conversation.mute = newValue as Boolean
            save()
        }

        // No folder, then the user's folders.
        val folders = DataSource.getFolders(activity)
        val folder = findPreference(getString(R.string.pref_contact_select_folder)) as ListPreference
        // Entries and entryValues are parallel arrays. Index 0 is "no folder" with value -1, and
        // each folder sits at index i+1 with its id. A folder with a null name shows as an empty
        // entry.
        folder.entries = arrayOf<CharSequence>(getString(R.string.no_folder)) + folders.map { it.name ?: "" }
        folder.entryValues = arrayOf<CharSequence>("-1") + folders.map { it.id.toString() }
        // When the stored folder id matches no value, no entry is selected and the summary is
        // empty.
        folder.value = conversation.folderId.toString()
        folder.summary = folder.entry
        // The list stays disabled for private conversations, so their folder can't be changed
        // here.
        folder.isEnabled = !conversation.isPrivate
        folder.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
            conversation.folderId = (newValue as String).toLong()
            // The new value comes from entryValues, so its index picks the matching label. For
            // "-1" that is index 0.
            preference.summary = folder.entries[folder.findIndexOfValue(newValue)]
            save()
        }
    }

    /**
     * Returns true for every listener, so the preference always keeps the new value, even when
     * conversation is null and nothing is written.
     */
    private fun save(): Boolean {
        conversation?.let { DataSource.updateConversationSettings(activity, it) }
        return true
    }
}
