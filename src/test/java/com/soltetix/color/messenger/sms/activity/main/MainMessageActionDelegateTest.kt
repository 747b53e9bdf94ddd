/*
 * Robolectric tests for the menu of a conversation opened inside the main screen. opened installs
 * one SMS thread, starts the main screen, taps the single inbox row and waits for its message
 * list. menu fires a toolbar item on the opened thread screen and drains the main looper, so
 * dialogs and navigation are in place before a test checks them. AppStart.settle runs after every
 * test.
 */
package com.soltetix.color.messenger.sms.activity.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainMessageActionDelegateTest {

    /**
     * Runs after every test, whatever the outcome, so work started by one test does not leak into
     * the next.
     */
    @After
    fun settle() = AppStart.settle()

    /** The main screen with the conversation with 5550109000 open from the inbox. */
    private fun opened(): MainMessengerActivity {
        // Thread id 1 with a single incoming message; its text is what the archived conversation's
        // snippet is checked against later.
        FakeTelephonyProvider.install().sms(1, "5550109000", "Are you coming?", 1_700_000_000_000)
        val main = AppStart.mainScreen()
        // The conversation is opened the way a user does it, by clicking the first inbox row.
        ThreadScreens.laidOut(main.navController.conversationListFragment!!.recyclerView!!, 1)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ThreadScreens.messageList(main, 1)
        return main
    }

    private fun menu(main: MainMessengerActivity, itemId: Int) {
        // performIdentifierAction runs the item's handler directly, without the menu ever being
        // shown. The looper is idled afterwards because the handlers post their work to the main
        // thread.
        ThreadScreens.opened(main).requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(itemId, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The open conversation's menu shows its information; archive closes it and takes it from the inbox. */
    @Test
    fun conversationMenuShowsInformationAndArchives() {
        val main = opened()
        menu(main, R.id.menu_conversation_information)
        // ShadowDialog records the most recent dialog shown. The information dialog is expected to
        // be an AppCompat AlertDialog whose message begins with the conversation's number.
        val info = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(info.findViewById<TextView>(android.R.id.message)!!.text.startsWith("5550109000"))
        info.dismiss()

        menu(main, R.id.menu_archive_conversation)
        // Archiving must also close the message list, so the navigation controller no longer finds
        // one.
        assertEquals(null, main.navController.findMessageListFragment())
        assertEquals("Are you coming?", DataSource.getArchivedConversationsAsList(main).single().snippet)
        val inbox = main.navController.conversationListFragment!!.recyclerView!!
        // The inbox list reloads asynchronously. waitFor returns whether the condition became
        // true, and assertTrue turns a timeout into a failure.
        assertTrue(AppStart.waitFor { inbox.adapter!!.itemCount == 0 })
    }

    /** A call waits for the phone permission (request 104) and is made once it is granted. */
    @Test
    fun callAsksForThePhonePermissionFirst() {
        val main = opened()
        menu(main, R.id.menu_call)
        // The permission request is only recorded by the shadow; nothing is granted at this point.
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(MainMessengerActivity.REQUEST_CALL_PERMISSION, request.requestCode)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        // Robolectric does not deliver permission results by itself. The grant is made on the
        // application shadow and the callback is then called by hand with the recorded code and
        // permissions.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val call = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to "tel:5550109000", call.action to call.data.toString())
    }
}
