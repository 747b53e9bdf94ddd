/*
 * Lists the conversations of one user folder, whose id travels in the fragment arguments set by
 * newInstance(). It supplies its own empty state and text, and back returns to the inbox when the
 * base list does not use it.
 */
package com.soltetix.color.messenger.sms.fragment.conversation.category

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.data.model.Folder
import com.soltetix.color.messenger.sms.fragment.conversation.ConversationListFragment

/** The conversations of one of the user's folders (drawer folder items). */
class FolderConversationListFragment : ConversationListFragment() {

    /**
     * Reads the folder id from the arguments; requireArguments() throws when the fragment was
     * built without newInstance().
     */
    fun queryConversations(activity: Activity): List<Conversation> =
        DataSource.getFolderConversationsAsList(activity, requireArguments().getLong(ARG_FOLDER_ID))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEmptyType(0)
    }

    override fun noConversationsText(): String = getString(R.string.no_folder_messages_description)

    /**
     * Back first goes to the base list, for example to close a selection, and otherwise returns to
     * the inbox.
     */
    override fun onBackPressed(): Boolean = super.onBackPressed() || backToInbox()

    companion object {
        private const val ARG_FOLDER_ID = "folder_id"

        // Only the folder id is stored, so the folder's conversations are read fresh from
        // DataSource each time.
        fun newInstance(folder: Folder) = FolderConversationListFragment().apply {
            arguments = Bundle().apply { putLong(ARG_FOLDER_ID, folder.id) }
        }
    }
}
