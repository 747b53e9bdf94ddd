/*
 * Lists the stored folders as preferences and opens one dialog for both creating and editing a
 * folder. After every save or delete it rebuilds the list and posts a FolderEvent. The dialog
 * holds a name field and a checklist of all conversations. On save the folder is inserted or
 * updated first, and then conversations are moved in or out of it by their check state.
 * fillFolders may run many times, so it clears the category before adding rows.
 */
package com.soltetix.color.messenger.sms.fragment.settings

import android.content.DialogInterface
import android.os.Bundle
import android.preference.Preference
import android.preference.PreferenceCategory
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.ConversationsForFolderAdapter
import com.soltetix.color.messenger.sms.base.BaseActivity
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Folder
import com.soltetix.color.messenger.sms.databinding.DialogEditFolderBinding
import com.soltetix.color.messenger.sms.event.FolderEvent
import org.greenrobot.eventbus.EventBus

/**
 * The user's folders: create one (a name and the conversations it holds), rename it, change its
 * conversations, or delete it. The drawer rebuilds its folder items on FolderEvent.
 */
class FolderManagementFragment : MaterialPreferenceFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPreferencesFromResource(R.xml.settings_folder)
        // The create row's clicks are handled by a listener that is given this fragment.
        findPreference(getString(R.string.pref_create_folder)).onPreferenceClickListener =
            FolderManagementPreferenceClickListener(this)
        fillFolders()
    }

    private fun fillFolders() {
        val category = findPreference(getString(R.string.pref_folders_category)) as PreferenceCategory
        // Without this, each rebuild after a save or delete would add the folders again below the
        // old rows.
        category.removeAll()
        val folders = DataSource.getFolders(activity)
        if (folders.isEmpty()) {
            // A disabled placeholder row, so the empty category still shows something and can't be
            // tapped.
            category.addPreference(Preference(activity).apply { setTitle(R.string.no_folders); isEnabled = false })
        }
        for (folder in folders) {
            category.addPreference(Preference(activity).apply {
                title = folder.name
                // Each row captures its own Folder, so a tap opens the dialog for that folder.
                onPreferenceClickListener = Preference.OnPreferenceClickListener { editFolder(folder); true }
            })
        }
    }

    fun promptCreateNewFolder() = editFolder(null)

    /** A null folder is a new one; an existing one can also be deleted. */
    private fun editFolder(folder: Folder?) {
        // The dialog needs a BaseActivity host. In any other activity the tap does nothing.
        val host = activity as? BaseActivity ?: return
        val binding = DialogEditFolderBinding.inflate(host.layoutInflater)
        binding.editText.setText(folder?.name)
        // A new folder passes 0 as its id.
        val adapter = ConversationsForFolderAdapter(host, folder?.id ?: 0L)
        val conversations = DataSource.getAllConversationsAsList(host)
        // Only conversations already in this folder start checked. For a new folder none are.
        conversations.forEach { it.isChecked = folder != null && it.folderId == folder.id }
        adapter.setData(conversations)
        binding.conversationList.layoutManager = LinearLayoutManager(host)
        binding.conversationList.adapter = adapter

        val builder = MaterialAlertDialogBuilder(host)
            .setTitle(if (folder == null) R.string.create_folder else R.string.edit_folder)
            .setView(binding.root)
            .setPositiveButton(R.string.save) { _: DialogInterface, _: Int ->
                val name = binding.editText.text.toString().trim()
                // A blank or spaces-only name saves nothing, and the dialog still closes.
                if (TextUtils.isEmpty(name)) return@setPositiveButton
                val saved = folder ?: Folder()
                saved.name = name
                // The folder is written before the loop, and the loop reads saved.id afterward.
                // Conversations therefore get whatever id saved holds once the insert or update
                // returns.
                if (folder == null) DataSource.insertFolder(host, saved) else DataSource.updateFolder(host, saved)
                for (conversation in adapter.conversations) {
                    // For folder id 5, a checked conversation gets 5 and an unchecked one now in 5
                    // gets -1 (no folder). An unchecked one in any other folder is skipped and
                    // keeps its folder.
                    val folderId = if (conversation.isChecked) saved.id
                        else if (conversation.folderId == saved.id) -1L else continue
                    // Conversations already holding the target id aren't written again.
                    if (conversation.folderId != folderId) {
                        conversation.folderId = folderId
                        DataSource.updateConversationSettings(host, conversation, false)
                    }
                }
                onFoldersChanged()
            }
            .setNegativeButton(android.R.string.cancel, null)
        if (folder != null) {
            // Only an existing folder gets a delete button. Its conversations are not changed
            // here.
            builder.setNeutralButton(R.string.delete) { _: DialogInterface, _: Int ->
                DataSource.deleteFolder(host, folder.id)
                onFoldersChanged()
            }
        }
        builder.show()
    }

    /**
     * Rebuilds the list and posts on the default EventBus, so other screens holding folders can
     * rebuild theirs.
     */
    private fun onFoldersChanged() {
        fillFolders()
        EventBus.getDefault().post(FolderEvent())
    }
}
