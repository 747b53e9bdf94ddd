/*
 * Three tests of the private box. The first adds a typed number through the drawer's private list:
 * AddContactDialog row 2, then the InputContentDialog in the box fragment's child manager. It
 * checks the stored Private row, the conversation's isPrivate flag and the box's row count. The
 * second writes a private conversation and its Private row directly through DataSource, removes
 * the contact on PrivateContactEditActivity, and checks that both are undone. The third taps the
 * hide-icon switch and reads the result from AppSettings and from the stored preference.
 */
package com.soltetix.color.messenger.sms.activity.contact

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.SwitchCompat
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.passcode.PrivateHideSettingActivity
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.data.model.Private
import com.soltetix.color.messenger.sms.fragment.conversation.category.PrivateConversationListFragment
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A number added to the drawer's private box; the box's contacts (removing one takes its conversation out of the box) and the hidden entrance. */
@RunWith(RobolectricTestRunner::class)
class PrivateBoxTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aTypedNumberMovesItsConversationIntoTheDrawersPrivateBox() {
        val main = AppStart.mainScreen()
        // The conversation is inserted once the main screen is up and before the number is added,
        // so the add has a conversation to move into the box.
        val conversationId = DataSource.insertMessage(Message().apply {
            data = "hi"; mimeType = MimeType.TEXT_PLAIN; timestamp = 1
        }, "5550100011", context)
        main.clickNavigationItem(R.id.drawer_private)
        idle()
        shadowOf(main).clickMenuItem(R.id.menu_private_add)
        idle()
        val choose = (main.supportFragmentManager.findFragmentByTag("AddContactDialog") as DialogFragment).requireView()
        // Row 2 of the add dialog is the typed-number choice, as it is for the drawer's blacklist.
        choose.findViewById<RecyclerView>(R.id.rv_choose).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        choose.findViewById<View>(R.id.tv_ok).performClick()
        idle()
        val box = main.supportFragmentManager.fragments.filterIsInstance<PrivateConversationListFragment>().single()
        val input = (box.childFragmentManager.findFragmentByTag("InputContentDialog") as DialogFragment).requireView()
        // Typed with dashes, but stored as digits only, as the assertion below shows.
        input.findViewById<EditText>(R.id.et_input).setText("555-010-0011")
        input.findViewById<View>(R.id.tv_ok).performClick()
        // The move shows as the box list reaching one row. waitFor idles the looper between
        // checks, so results posted there are applied.
        AppStart.waitFor(20_000) { box.recyclerManager.adapter?.itemCount == 1 }
        assertEquals(listOf("5550100011"), DataSource.getPrivateAsList(context).map { it.phoneNumber })
        assertTrue(DataSource.getConversation(context, conversationId)!!.isPrivate)
        assertEquals(1, box.recyclerManager.adapter?.itemCount)
    }

    @Test
    fun removingAPrivateContactTakesItsConversationOutOfTheBox() {
        val conversationId = DataSource.insertMessage(Message().apply {
            data = "hi"; mimeType = MimeType.TEXT_PLAIN; timestamp = 1
        }, "5550100001", context)
        // The flag and the Private row are both written by hand, so the screen starts with one
        // private contact whose conversation is already in the box.
        DataSource.getConversation(context, conversationId)!!.apply {
            isPrivate = true
            DataSource.updateConversationSettings(context, this)
        }
        DataSource.insertPrivate(context, Private().apply { phoneNumber = "5550100001" })

        PrivateContactEditActivity.start(context)
        val screen = Robolectric.buildActivity(PrivateContactEditActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_contact)
        AppStart.waitFor(20_000) { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The row's summary shows the contact's number.
        assertEquals("5550100001", row.findViewById<android.widget.TextView>(R.id.summary).text)
        // tv_unblock on the row removes the contact. The test clicks no confirm dialog before
        // waiting for the empty view.
        row.findViewById<View>(R.id.tv_unblock).performClick()
        AppStart.waitFor(20_000) { screen.findViewById<View>(R.id.empty_view).visibility == View.VISIBLE }
        assertTrue(DataSource.getPrivateAsList(context).isEmpty())
        // Removing the contact also clears isPrivate on its conversation.
        assertFalse(DataSource.getConversation(context, conversationId)!!.isPrivate)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.empty_view).visibility)
    }

    @Test
    fun theEntranceSwitchHidesThePrivateBoxIcon() {
        PrivateHideSettingActivity.start(context)
        val screen = Robolectric.buildActivity(PrivateHideSettingActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        val toggle = screen.findViewById<SwitchCompat>(R.id.toggle_button)
        // In a fresh test the switch starts off.
        assertFalse(toggle.isChecked)
        toggle.performClick()
        // Both values are read right after the click with no idling, so the switch click itself
        // updates AppSettings.hidePrivateIcon and the preference stored under pref_hide_the_icon.
        assertTrue(AppSettings.hidePrivateIcon)
        assertTrue(PreferencesUtils.getDefault().getBoolean(context.getString(R.string.pref_hide_the_icon), false))
    }
}
