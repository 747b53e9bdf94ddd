/*
 * Tests the blocked list from two entrances. One is the drawer's blacklist, whose add dialog
 * offers its choices by row position: 0 leads to a conversation picker, 1 to the contact picker
 * and 2 to a typed number. The other is BlacklistContactActivity, started for numbers or for
 * keywords. The helpers open the drawer list, tap a choice in AddContactDialog, and fill an
 * InputContentDialog found by its tag in a fragment manager. Each test checks the stored rows
 * through DataSource.getBlacklistsAsList and, where a conversation exists, its isBlocked flag. A
 * removal goes through the first row's confirm dialog and ends when the empty view shows.
 */
package com.soltetix.color.messenger.sms.activity.contact

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.data.pojo.BlacklistType
import com.soltetix.color.messenger.sms.fragment.block.BlackConversationListFragment
import com.soltetix.color.messenger.sms.messages.FakeContactsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The blocked list of the drawer and its three ways to add; the blocked numbers and keywords screen. */
@RunWith(RobolectricTestRunner::class)
class BlacklistTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Inserts one plain-text message from number and returns the id of its conversation, so there
     * is a conversation for a block to mark.
     */
    private fun conversationWith(number: String) = DataSource.insertMessage(Message().apply {
        data = "buy now"; mimeType = MimeType.TEXT_PLAIN; timestamp = 1
    }, number, context)

    /**
     * Returns the view of the dialog with this tag. requireView throws if the dialog has not been
     * created yet, which is why each caller idles the looper first.
     */
    private fun dialog(manager: FragmentManager, tag: String) = (manager.findFragmentByTag(tag) as DialogFragment).requireView()

    /** The main screen with the drawer's blacklist open (then [before] runs) and its add menu tapped. */
    private fun addToTheDrawersBlacklist(choice: Int, before: () -> Unit = {}): FragmentActivity {
        val main = AppStart.mainScreen()
        main.clickNavigationItem(R.id.drawer_mute_contacts)
        idle()
        // before runs once the drawer's blacklist is open and before the add menu is tapped. The
        // tests use it to insert the conversation they later check.
        before()
        tapAdd(main, choice)
        return main
    }

    /** The drawer's blacklist add menu, then its [choice]. */
    private fun tapAdd(main: FragmentActivity, choice: Int) {
        shadowOf(main).clickMenuItem(R.id.menu_block_add)
        idle()
        // AddContactDialog sits in the activity's fragment manager, while the typed-number input
        // opens in the list fragment's child manager.
        val choose = dialog(main.supportFragmentManager, "AddContactDialog")
        // Tapped twice in quick succession, as a hurried user may.
        val row = choose.findViewById<RecyclerView>(R.id.rv_choose).findViewHolderForAdapterPosition(choice)!!.itemView
        row.performClick()
        row.performClick()
        choose.findViewById<View>(R.id.tv_ok).performClick()
        idle()
    }

    @Test
    fun typedNumbersAreAddedToTheDrawersBlacklist() {
        val main = addToTheDrawersBlacklist(2)
        // The blacklist fragment is found by its type among the activity's fragments. single()
        // fails if there is none, or more than one.
        val list = main.supportFragmentManager.fragments.filterIsInstance<BlackConversationListFragment>().single()
        // A short code is a number too.
        listOf("555-010-0009", "12345").forEachIndexed { i, number ->
            if (i > 0) tapAdd(main, 2)
            // The input dialog belongs to the blacklist fragment's child fragment manager, not to
            // the activity's manager.
            val input = dialog(list.childFragmentManager, "InputContentDialog")
            input.findViewById<EditText>(R.id.et_input).setText(number)
            input.findViewById<View>(R.id.tv_ok).performClick()
            // The add is saved in the background. Waiting until the list holds i + 1 entries keeps
            // the second add from starting before the first is stored.
            AppStart.waitFor(20_000) { DataSource.getBlacklistsAsList(context).size == i + 1 }
        }
        // "555-010-0009" is stored as 5550100009, with its dashes dropped, and the five-digit
        // short code is kept as typed.
        assertEquals(listOf("5550100009", "12345"), DataSource.getBlacklistsAsList(context).map { it.phoneNumber })
    }

    @Test
    fun aPickedContactIsBlockedWithItsConversation() {
        // Two fake contacts. The assertion below shows that row 1 of the picker is the number with
        // a conversation, 5550100002.
        FakeContactsProvider.install("Ann" to "5550100001", "Bob" to "5550100002")
        var conversationId = 0L
        val main = addToTheDrawersBlacklist(1) { conversationId = conversationWith("5550100002") }
        val picker = AppStart.follow(main) as SelectContactListActivity
        val rows = picker.findViewById<RecyclerView>(R.id.rv_contact)
        // Waits for both contacts and for row 1 to be bound, because the click needs that row's
        // view holder.
        AppStart.waitFor(20_000) { rows.adapter!!.itemCount == 2 && rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The done button shows once a contact is selected.
        assertEquals(View.VISIBLE, picker.findViewById<View>(R.id.iv_done).visibility)
        picker.findViewById<View>(R.id.iv_done).performClick()
        AppStart.waitFor(20_000) { picker.isFinishing }
        assertEquals(listOf("5550100002"), DataSource.getBlacklistsAsList(context).map { it.phoneNumber })
        // Blocking the contact also marks its existing conversation as blocked.
        assertTrue(DataSource.getConversation(context, conversationId)!!.isBlocked)
    }

    @Test
    fun aPickedConversationIsBlocked() {
        var conversationId = 0L
        val main = addToTheDrawersBlacklist(0) { conversationId = conversationWith("5550100003") }
        // The picker's class is not checked; only its views are used, by id.
        val picker = AppStart.follow(main)!!
        val rows = picker.findViewById<RecyclerView>(R.id.recycler_view)
        AppStart.waitFor(20_000) { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // iv_achieve confirms the conversation picked in row 0, and the picker then finishes once
        // the block is stored.
        picker.findViewById<View>(R.id.iv_achieve).performClick()
        AppStart.waitFor(20_000) { picker.isFinishing }
        assertEquals(listOf("5550100003"), DataSource.getBlacklistsAsList(context).map { it.phoneNumber })
        assertTrue(DataSource.getConversation(context, conversationId)!!.isBlocked)
    }

    private fun blacklistScreen(type: BlacklistType): BlacklistContactActivity {
        // start records an intent that carries the type. The screen is then built from that
        // intent, so it opens in numbers or keywords mode.
        BlacklistContactActivity.start(context, type)
        return Robolectric.buildActivity(BlacklistContactActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
    }

    private fun typeIn(screen: BlacklistContactActivity, text: String) {
        val input = dialog(screen.supportFragmentManager, "InputContentDialog")
        input.findViewById<EditText>(R.id.et_input).setText(text)
        input.findViewById<View>(R.id.tv_ok).performClick()
    }

    /**
     * Expects a single row. Its click asks for confirmation in an AlertDialog, the positive button
     * removes the row, and the empty view shows once the list is empty.
     */
    private fun removeFirstRow(screen: BlacklistContactActivity) {
        val rows = screen.findViewById<RecyclerView>(R.id.rv_contact)
        AppStart.waitFor(20_000) { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.waitFor(20_000) { screen.findViewById<View>(R.id.empty_view).visibility == View.VISIBLE }
    }

    @Test
    fun aBlockedNumberBlocksItsConversationUntilItIsRemoved() {
        val conversationId = conversationWith("5550100004")
        val screen = blacklistScreen(BlacklistType.CONTACTS)
        screen.findViewById<View>(R.id.iv_add).performClick()
        idle()
        // In this screen the add choice comes from PrivateSelectDialog in the activity's manager.
        // Its row 1 leads to the number input filled in next.
        val choose = dialog(screen.supportFragmentManager, "PrivateSelectDialog")
        choose.findViewById<RecyclerView>(R.id.rv_choose).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        choose.findViewById<View>(R.id.tv_ok).performClick()
        idle()
        typeIn(screen, "5550100004")
        // Adding the number marks its existing conversation as blocked, which happens in the
        // background, so the test waits for the flag.
        AppStart.waitFor(20_000) { DataSource.getConversation(context, conversationId)!!.isBlocked }
        assertEquals(listOf("5550100004"), DataSource.getBlacklistsAsList(context).map { it.phoneNumber })

        removeFirstRow(screen)
        assertTrue(DataSource.getBlacklistsAsList(context).isEmpty())
        // Removing the number unblocks the conversation again.
        assertFalse(DataSource.getConversation(context, conversationId)!!.isBlocked)
    }

    @Test
    fun aKeywordIsAddedAndRemoved() {
        // A keyword is matched against texts only, never against a sender's address.
        val conversationId = conversationWith("lottery")
        val screen = blacklistScreen(BlacklistType.KEYWORDS)
        screen.findViewById<View>(R.id.iv_add).performClick()
        idle()
        typeIn(screen, "lottery")
        AppStart.waitFor(20_000) { DataSource.getBlacklistsAsList(context).isNotEmpty() }
        // A keyword is stored in phrase, not in phoneNumber.
        assertEquals(listOf("lottery"), DataSource.getBlacklistsAsList(context).map { it.phrase })
        removeFirstRow(screen)
        assertTrue(DataSource.getBlacklistsAsList(context).isEmpty())
        // The conversation's address is the same word as the keyword, yet it stays unblocked, as
        // the comment above says.
        assertFalse(DataSource.getConversation(context, conversationId)!!.isBlocked)
    }
}
