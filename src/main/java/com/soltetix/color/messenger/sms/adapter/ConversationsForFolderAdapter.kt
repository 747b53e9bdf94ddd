/*
 * Reuses the contact-select binding with a folder row layout, then disables rows that cannot be
 * added to the folder thisFolderId. The checks run in a fixed order (private, blocked, deleted,
 * then belonging to another folder). The first match sets the summary text, replacing the phone
 * numbers the parent bound. Each disabled branch turns off enabled and focusable and dims the row
 * to 30% alpha.
 */
package com.soltetix.color.messenger.sms.adapter

import androidx.annotation.LayoutRes
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.viewholder.ListViewHolder
import com.soltetix.color.messenger.sms.base.BaseActivity
import com.soltetix.color.messenger.sms.data.model.Conversation

class ConversationsForFolderAdapter(
    private val context: BaseActivity,
    private val thisFolderId: Long
) : ContactSelectAdapter(context) {

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Same list entry the parent just bound at this position.
        val conversation: Conversation = conversations[position]
        if (conversation.private) {
            holder.summary
                ?.setText(holder.itemView.getContext().getString(R.string.private_conversations_cannot_be_added_to_folders))
            holder.itemView.setEnabled(false);
            holder.itemView.setFocusable(false);
            holder.itemView.setAlpha(0.3f);
        } else if (conversation.blocked) {
            holder.summary
                ?.setText(holder.itemView.getContext().getString(R.string.block_conversations_cannot_be_added))
            holder.itemView.setEnabled(false);
            holder.itemView.setFocusable(false);
            holder.itemView.setAlpha(0.3f);
        } else if (conversation.deleted) {
            holder.summary
                ?.setText(holder.itemView.getContext().getString(R.string.delete_conversations_cannot_be_added))
            holder.itemView.setEnabled(false);
            holder.itemView.setFocusable(false);
            holder.itemView.setAlpha(0.3f);
        } else if (conversation.folderId != -1L && conversation.folderId != thisFolderId) {
            holder.summary
                ?.setText(holder.itemView.getContext().getString(R.string.conversation_already_in_a_folder))
            holder.itemView.setEnabled(false);
            holder.itemView.setFocusable(false);
            holder.itemView.setAlpha(0.3f);
        } else {
            holder.itemView.setEnabled(true);
            holder.itemView.setFocusable(true);
            holder.itemView.setAlpha(1.0f);
        }
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.item_folder_list
    }

}
