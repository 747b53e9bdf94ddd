/*
 * Carries out the toolbar actions for whichever conversation the message list currently shows.
 * Each action re-reads that conversation from DataSource through conversation(), so it works on
 * the stored row and not a cached copy. Actions that change where the conversation belongs
 * (delete, archive, trash, block) go through moveAway(), which applies a swipe action and then
 * closes the open conversation. The rest open other activities or dialogs, or create a shortcut.
 */
package com.soltetix.color.messenger.sms.activity.main

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import androidx.core.graphics.drawable.IconCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.media.MediaViewerActivity
import com.soltetix.color.messenger.sms.activity.message.BubbleActivity
import com.soltetix.color.messenger.sms.activity.settings.SettingsActivity
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.model.Blacklist
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.fragment.block.BlacklistUtils
import com.soltetix.color.messenger.sms.fragment.scheduled.ScheduledMessagesFragment
import com.soltetix.color.messenger.sms.util.contact.ContactUtils
import com.soltetix.color.messenger.sms.util.shortcut.ShortcutUtils
import com.soltetix.color.messenger.sms.view.swipetodismiss.actions.BaseSwipeAction
import com.soltetix.color.messenger.sms.view.swipetodismiss.actions.SwipeArchiveAction
import com.soltetix.color.messenger.sms.view.swipetodismiss.actions.SwipeBlockAction
import com.soltetix.color.messenger.sms.view.swipetodismiss.actions.SwipeDeleteAction
import com.soltetix.color.messenger.sms.view.swipetodismiss.actions.SwipeTrashAction

/**
 * The menu actions of the conversation open in the main screen (the message list's toolbar): each
 * returns false when no conversation is open.
 */
class MainMessageActionDelegate(private val activity: MainMessengerActivity) {

    /**
     * The id comes from the message list fragment on screen. There is no conversation when that
     * fragment is missing or when DataSource finds no row.
     */
    private fun conversation(): Conversation? {
        val id = activity.navController.findMessageListFragment()?.conversationId ?: return null
        return DataSource.getConversation(activity, id)
    }

    /**
     * Splits the comma-separated numbers, trims them and drops blanks. For example, "555, ,666"
     * gives ["555", "666"], and null numbers give an empty list.
     */
    private fun numbers(conversation: Conversation) =
        conversation.phoneNumbers?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

    /** The action is written and the conversation closes; the list shows the change. */
    private fun moveAway(action: BaseSwipeAction): Boolean {
        val conversation = conversation() ?: return false
        // The same action objects as the list's swipe gestures, so a menu choice and a swipe
        // change the data the same way.
        action.perform(activity, conversation)
        activity.navController.getShownConversationList()?.messageListManager?.close()
        return true
    }

    fun callContact(): Boolean {
        // Only the first number of a group is called. ACTION_CALL dials directly and needs the
        // CALL_PHONE permission; a grant arriving as REQUEST_CALL_PERMISSION reruns this method
        // through MainPermissionHelper.
        val number = conversation()?.let { numbers(it).firstOrNull() } ?: return false
        activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
        return true
    }

    /** The contact's card, or a new contact with the number when there is none. */
    fun viewContact(): Boolean {
        val conversation = conversation() ?: return false
        val intent = try {
            val contactId = ContactUtils.findContactId(conversation.phoneNumbers, activity)
            Intent(Intent.ACTION_VIEW, ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId.toLong()))
        } catch (e: NoSuchElementException) {
            Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
                .putExtra(ContactsContract.Intents.Insert.PHONE, numbers(conversation).firstOrNull())
        }
        activity.startActivity(intent)
        return true
    }

    /** The newest picture, video or sound of the conversation in the media viewer. */
    fun viewMedia(): Boolean {
        val conversation = conversation() ?: return false
        // Int.MAX_VALUE as the limit loads every message. The last one in the returned order that
        // has non-text data is chosen, and false is returned when none does.
        val media = DataSource.getMessages(activity, conversation.id, Int.MAX_VALUE)
            .lastOrNull { it.mimeType != null && it.mimeType != MimeType.TEXT_PLAIN && it.data != null }
            ?: return false
        MediaViewerActivity.start(activity, media.data, media.mimeType)
        return true
    }

    fun deleteConversation(): Boolean {
        // Only checks that a conversation is open. The dialog's button calls moveAway later, which
        // looks the conversation up again, so true means the dialog was shown, not that anything
        // was deleted.
        conversation() ?: return false
        MaterialAlertDialogBuilder(activity)
            .setMessage(R.string.confirm_delete)
            .setPositiveButton(R.string.delete) { _, _ -> moveAway(SwipeDeleteAction()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        return true
    }

    fun archiveConversation() = moveAway(SwipeArchiveAction())

    fun trashConversation() = moveAway(SwipeTrashAction())

    fun conversationInformation(): Boolean {
        val conversation = conversation() ?: return false
        // All messages are loaded just to count them. The count both chooses the plural form and
        // fills its placeholder.
        val count = DataSource.getMessages(activity, conversation.id, Int.MAX_VALUE).size
        MaterialAlertDialogBuilder(activity)
            .setTitle(conversation.title)
            .setMessage(numbers(conversation).joinToString("\n") + "\n\n" +
                activity.resources.getQuantityString(R.plurals.message_count, count, count))
            .setPositiveButton(android.R.string.ok, null)
            .show()
        return true
    }

    fun conversationBlacklist() = moveAway(SwipeBlockAction())

    /** Blocks the conversation and puts each of its numbers on the blacklist. */
    fun conversationBlacklistAll(): Boolean {
        val conversation = conversation() ?: return false
        // Numbers that already match a blacklist entry are skipped, so repeating this adds no
        // duplicate rows. The conversation is then blocked like a single block.
        numbers(conversation).filterNot { BlacklistUtils.isSameBlacklistPhoneNumber(activity, it) }.forEach {
            DataSource.insertBlacklist(activity, Blacklist().apply { phoneNumber = it }, false)
        }
        return moveAway(SwipeBlockAction())
    }

    /** A new scheduled message to the conversation; once saved, the conversation shows its scheduled-messages button. */
    fun conversationScheduleNew(): Boolean {
        val conversation = conversation() ?: return false
        // Once the scheduled message is saved, the open message list reloads so the new item
        // shows.
        ScheduledMessagesFragment.scheduleNew(activity, conversation) { activity.navController.findMessageListFragment()?.loadMessages() }
        return true
    }

    /** A home-screen shortcut that opens the conversation in the main screen. */
    fun addToHomeScreen(): Boolean {
        val conversation = conversation() ?: return false
        // The shortcut starts the main screen with the conversation id extra, which
        // MainIntentHandler.handleShortcutIntent then opens in the inbox.
        val intent = Intent(activity, MainMessengerActivity::class.java).setAction(Intent.ACTION_VIEW)
            .putExtra(MainMessengerActivity.EXTRA_CONVERSATION_ID, conversation.id)
        ShortcutUtils.createShortcut(activity, intent, IconCompat.createWithResource(activity, R.mipmap.ic_launcher),
            R.mipmap.ic_launcher, conversation.title ?: conversation.phoneNumbers ?: "", "conversation_${conversation.id}")
        return true
    }

    fun contactSettings(): Boolean {
        val conversation = conversation() ?: return false
        SettingsActivity.startConversationSettings(activity, conversation.id)
        return true
    }

    fun showBubble(): Boolean {
        val conversation = conversation() ?: return false
        activity.startActivity(Intent(activity, BubbleActivity::class.java)
            .putExtra(MainMessengerActivity.EXTRA_CONVERSATION_ID, conversation.id))
        return true
    }
}
