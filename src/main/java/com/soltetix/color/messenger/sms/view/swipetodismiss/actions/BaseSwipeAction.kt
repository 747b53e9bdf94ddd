package com.soltetix.color.messenger.sms.view.swipetodismiss.actions

import android.content.Context
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.data.pojo.SwipeOption

/**
 * What a swipe on a conversation row does: the colour and icon drawn behind the row, the snackbar
 * text (a plural of the count) and the change written to the database once the undo time is over.
 */
abstract class BaseSwipeAction {
    abstract fun getIcon(): Int
    abstract fun getBackgroundColor(): Int
    abstract fun getText(): Int
    abstract fun perform(context: Context, conversation: Conversation)

    companion object {
        /** The action the swipe settings name; NONE leaves that direction without a swipe. */
        fun of(option: SwipeOption): BaseSwipeAction? = when (option) {
            SwipeOption.ARCHIVE -> SwipeArchiveAction()
            SwipeOption.DELETE -> SwipeDeleteAction()
            SwipeOption.BLOCK -> SwipeBlockAction()
            SwipeOption.PRIVATE -> SwipePrivateAction()
            SwipeOption.TRASH -> SwipeTrashAction()
            SwipeOption.NONE -> null
        }

        /** Saves the conversation's flags without asking the lists to reload (the row is gone already). */
        internal fun save(context: Context, conversation: Conversation, change: Conversation.() -> Unit) {
            val stored = DataSource.getConversation(context, conversation.id) ?: return
            stored.change()
            DataSource.updateConversationSettings(context, stored, false)
        }
    }
}

class SwipeArchiveAction : BaseSwipeAction() {
    override fun getIcon() = R.drawable.ic_header_archived
    override fun getBackgroundColor() = R.color.swipe_color_archive
    override fun getText() = R.plurals.conversations_archived
    override fun perform(context: Context, conversation: Conversation) = save(context, conversation) { archive = true }
}

/** Back to the inbox from the archived, blocked, private or trash list. */
class SwipeUnarchiveAction : BaseSwipeAction() {
    override fun getIcon() = R.drawable.ic_inbox
    override fun getBackgroundColor() = R.color.swipe_color_archive
    override fun getText() = R.plurals.conversations_unarchived
    override fun perform(context: Context, conversation: Conversation) = save(context, conversation) {
        archive = false
        blocked = false
        deleted = false
        isPrivate = false
    }
}

class SwipeTrashAction : BaseSwipeAction() {
    override fun getIcon() = R.drawable.ic_move_trash
    override fun getBackgroundColor() = R.color.swipe_color_trash
    override fun getText() = R.plurals.conversations_trash
    override fun perform(context: Context, conversation: Conversation) = save(context, conversation) { deleted = true }
}

/** Deletes the conversation and its messages for good. */
class SwipeDeleteAction : BaseSwipeAction() {
    override fun getIcon() = R.drawable.ic_delete
    override fun getBackgroundColor() = R.color.swipe_color_delete
    override fun getText() = R.plurals.conversations_deleted
    override fun perform(context: Context, conversation: Conversation) = DataSource.deleteConversation(context, conversation.id)
}

class SwipeBlockAction : BaseSwipeAction() {
    override fun getIcon() = R.drawable.ic_black_list
    override fun getBackgroundColor() = R.color.swipe_color_block
    override fun getText() = R.plurals.conversations_blocked
    override fun perform(context: Context, conversation: Conversation) = save(context, conversation) { blocked = true }
}

class SwipePrivateAction : BaseSwipeAction() {
    override fun getIcon() = R.drawable.ic_chat_private
    override fun getBackgroundColor() = R.color.swipe_color_private
    override fun getText() = R.plurals.conversations_private
    override fun perform(context: Context, conversation: Conversation) = save(context, conversation) { isPrivate = true }
}
