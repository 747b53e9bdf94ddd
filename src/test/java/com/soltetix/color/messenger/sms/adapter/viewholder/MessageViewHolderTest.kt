/*
 * Robolectric tests for message-row actions in NoLimitMessageListActivity, driven through
 * ThreadScreens helpers. conversation() seeds a conversation from text-to-number pairs and returns
 * its id. messageList() takes the list from the opened activity, given the expected number of
 * items. messageAction() runs a menu action on the row at a position, and idleUntil() waits for a
 * condition. The tests check verification-code copying, starring and locking against the
 * clipboard, toasts, the snackbar and DataSource.
 */
package com.soltetix.color.messenger.sms.adapter.viewholder

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.soltetix.color.messenger.sms.activity.settings.SettingsActivity
import org.robolectric.Shadows.shadowOf
import androidx.fragment.app.FragmentActivity
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.message.NoLimitMessageListActivity
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens.conversation
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens.idleUntil
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens.messageAction
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens.messageList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MessageViewHolderTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Opens the thread for the given conversation id and drives it through setup().
     */
    private fun open(id: Long): FragmentActivity = Robolectric.buildActivity(NoLimitMessageListActivity::class.java,
        Intent(context, NoLimitMessageListActivity::class.java).putExtra("conversation_id", id)).setup().get()

    @Test
    fun verificationCodeIsCopiedOrReportedMissing() {
        // The first message holds a six-digit code and a phone number. The copied result is
        // 482913, so the phone digits are not taken.
        val id = conversation(context, "5550103000", "Your login code is 482913. Call 555-0100 for help" to 0, "See you at 10" to 0)
        val list = messageList(open(id), 2)

        messageAction(list, 0, R.id.menu_message_code)
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard's first item holds only the code.
        assertEquals("482913", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(context.getString(R.string.verification_code_copied), ShadowToast.getTextOfLatestToast())

        // The second message has no code, so the action shows the not-found toast and copies
        // nothing new.
        messageAction(list, 1, R.id.menu_message_code)
        assertEquals(context.getString(R.string.no_verification_code_found), ShadowToast.getTextOfLatestToast())
        // Called directly: text whose only digits are a nine-digit number and a hyphenated
        // reference yields null.
        assertNull(MessageViewHolder.findVerificationCode("Order 123456789 shipped, ref 2024-0001"))
    }

    @Test
    fun starredMessageIsStoredAndItsSnackbarLeadsToTheStarredList() {
        val id = conversation(context, "5550103002", "Remember the milk" to 0)
        val activity = open(id)
        messageAction(messageList(activity, 1), 0, R.id.menu_star_message)

        val decor = activity.window.decorView
        // The snackbar appears asynchronously, so the test waits for its text view before reading
        // it.
        idleUntil { decor.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(context.getString(R.string.star_success), decor.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text)
        assertEquals(listOf("Remember the milk"), DataSource.getStarredMessageAsList(context).map { it.data })
        // The snackbar action opens SettingsActivity, which the test checks by the queued intent's
        // class name.
        decor.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun lockedMessageIsKeptUntilUnlockedThenDeleted() {
        // Two messages, so the list still has a row left after a delete.
        val id = conversation(context, "5550103001", "Keep this" to 0, "Other" to 2)
        val list = messageList(open(id), 2)
        // Looks the view holder up again on each call, so it sees the row as currently bound.
        val lockIcon = { list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.lock) }

        // Locking shows the lock icon on the row.
        messageAction(list, 0, R.id.menu_lock_message)
        idleUntil { lockIcon().visibility == View.VISIBLE }
        // Deleting a locked message shows the delete error toast, and both messages stay stored.
        messageAction(list, 0, R.id.menu_delete_messages)
        idleUntil { ShadowToast.getTextOfLatestToast() == context.getString(R.string.delete_error) }
        assertEquals(listOf("Keep this", "Other"), DataSource.getMessages(context, id, 10).map { it.data })

        // The same action toggles the lock off, and the icon is hidden again.
        messageAction(list, 0, R.id.menu_lock_message)
        idleUntil { lockIcon().visibility == View.GONE }
        // The delete now removes the message from DataSource, and the adapter drops to one item.
        messageAction(list, 0, R.id.menu_delete_messages)
        idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Other"), DataSource.getMessages(context, id, 10).map { it.data })
    }
}
