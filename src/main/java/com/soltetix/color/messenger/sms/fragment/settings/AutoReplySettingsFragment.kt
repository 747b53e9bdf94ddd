package com.soltetix.color.messenger.sms.fragment.settings

import android.content.DialogInterface
import android.os.Bundle
import android.preference.Preference
import android.preference.PreferenceCategory
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.FragmentArgs
import com.soltetix.color.messenger.sms.base.TransparentContainerActivity
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.AutoReply
import com.soltetix.color.messenger.sms.fragment.mode.SetModeFragment

/**
 * The auto-replies: each row is one reply ("type: pattern" over the response), a tap asks to
 * delete it. "Create" opens the modes screen, where replies by keyword or contact are made and
 * the driving, meeting and vacation texts are edited.
 */
class AutoReplySettingsFragment : MaterialPreferenceFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPreferencesFromResource(R.xml.settings_auto_reply)
        findPreference(getString(R.string.pref_create_auto_reply)).onPreferenceClickListener =
            Preference.OnPreferenceClickListener {
                TransparentContainerActivity.launch(activity, SetModeFragment::class.java, FragmentArgs(),
                    getString(R.string.menu_mode_set))
                true
            }
    }

    override fun onResume() {
        super.onResume()
        // Replies made on the modes screen show when coming back.
        fillAutoReplies()
    }

    private fun fillAutoReplies() {
        val category = findPreference(getString(R.string.pref_auto_replies_group)) as PreferenceCategory
        category.removeAll()
        for (reply in DataSource.getAutoRepliesAsList(activity)) {
            category.addPreference(Preference(activity).apply {
                title = "${typeName(reply)}: ${reply.pattern}"
                summary = reply.response
                onPreferenceClickListener = Preference.OnPreferenceClickListener { confirmDelete(reply); true }
            })
        }
    }

    private fun typeName(reply: AutoReply): String = getString(when (reply.type) {
        "contact" -> R.string.contact
        "keyword" -> R.string.keyword
        "vacation" -> R.string.vacation_mode
        "meeting" -> R.string.meeting_mode
        else -> R.string.driving_mode
    })

    private fun confirmDelete(reply: AutoReply) {
        MaterialAlertDialogBuilder(activity)
            .setMessage(R.string.delete_auto_reply)
            .setPositiveButton(android.R.string.yes) { _: DialogInterface, _: Int ->
                DataSource.deleteAutoReply(activity, reply.id, true)
                fillAutoReplies()
            }
            .setNegativeButton(R.string.no, AutoReplySettingsDialogClickListener())
            .show()
    }

    companion object {
        /** The "no" button of the delete dialog: it only closes the dialog. */
        @JvmStatic
        fun onAutoReplyDialogAction(dialog: DialogInterface?, which: Int) {
        }
    }
}
