/*
 * Opens the mode page from the main screen's drawer and drives its switches and dialogs. It checks
 * AppSettings for the mode flags and DataSource for the stored auto-replies. Dialogs are reached
 * through the most recently shown one, so each step must idle before the next dialog is looked up.
 */
package com.soltetix.color.messenger.sms.fragment.mode

import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.material.navigation.NavigationView
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.databinding.FragmentSetModeBinding
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Modes and auto-replies, from the main screen's drawer. */
@RunWith(RobolectricTestRunner::class)
class SetModeFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val phone = FakeTelephonyProvider.install()

    /**
     * Three rounds of main-looper idling with short sleeps let background work post its results
     * back before the assertions run.
     */
    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /**
     * Each call re-reads the most recent dialog, so it follows whichever dialog the last click
     * opened.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun modesExcludeEachOtherAndRepliesAreStored() {
        val main = AppStart.mainScreen()
        main.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.drawer_mode, 0)
        idle()
        val page = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as SetModeFragment
        val view = FragmentSetModeBinding.bind(page.requireView())

        view.drivingModeSwitch.performClick()
        assertTrue(AppSettings.drivingMode)
        // Switching meeting mode on turns driving mode off.
        view.meetingModeSwitch.performClick()
        assertTrue(AppSettings.meetingMode)
        assertFalse(AppSettings.drivingMode)

        // The driving reply text: a suggested text picked, stored as the driving reply.
        view.drivingModeCl.performClick()
        dialog().findViewById<EditText>(R.id.edit_text)!!.setText("Driving, call you later")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Exactly one auto-reply of type driving must exist, and it holds the typed text.
        assertEquals("Driving, call you later", DataSource.getAutoRepliesAsList(app).single { it.type == "driving" }.response)

        // A keyword reply: created, stored and listed.
        view.autoReplyLl.performClick()
        // The first dialog's positive button opens the keyword editor; the keyword and response
        // fields exist only in the next dialog.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        dialog().findViewById<EditText>(R.id.keyword)!!.setText("where")
        dialog().findViewById<EditText>(R.id.response)!!.setText("At home")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val reply = DataSource.getAutoRepliesAsList(app).single { it.type == "keyword" }
        assertEquals("where" to "At home", reply.pattern to reply.response)
        // The page's list shows the new reply as its only row.
        assertEquals(1, view.autoReplyList.childCount)
    }
}
