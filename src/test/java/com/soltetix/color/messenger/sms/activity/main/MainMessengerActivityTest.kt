/*
 * Robolectric tests for the main messenger screen: the inbox list, the compose button, the
 * default-SMS banner, the options menu, the app lock and the back-press sequence. They also cover
 * the restart after a RecreateEvent, reloads after database changes and the sync after permissions
 * are granted. Each test sets up preferences or the fake telephony and contacts providers first,
 * then starts the screen with AppStart.mainScreen. It then drives the screen through clicks, menu
 * items, touch events or EventBus posts, and reads the results back from views and shadows.
 * Delayed work is flushed with idle, which advances the main looper's clock. AppStart.settle runs
 * after every test.
 */
package com.soltetix.color.messenger.sms.activity.main

import android.Manifest
import android.app.role.RoleManager
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.feedback.ActivityRating
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.pojo.lock.EnterPinItem
import com.soltetix.color.messenger.sms.event.RecreateEvent
import com.soltetix.color.messenger.sms.fragment.conversation.category.ArchivedConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.category.PrivateConversationListFragment
import com.soltetix.color.messenger.sms.messages.FakeContactsProvider
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import com.soltetix.color.messenger.sms.service.QuickComposeNotificationService
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import com.soltetix.color.messenger.sms.util.play.PromotionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.greenrobot.eventbus.EventBus
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainMessengerActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun settle() = AppStart.settle()

    /**
     * idleFor advances the main looper's clock by the given time and runs every task that falls
     * due. With the default of 0 it runs only the tasks already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The phone holds two conversations; Ann is a contact. */
    private fun phoneWithTwoConversations() {
        // Thread 1 is stored without read = true, so it is expected to be unread. Thread 2 is
        // marked read and is 100,000 ms newer, so it is expected to sort first.
        val phone = FakeTelephonyProvider.install()
        phone.sms(1, "5550101000", "Lunch at noon?", 1_700_000_000_000)
        phone.sms(2, "5550102000", "Call me back", 1_700_000_100_000, read = true)
        // Only 5550101000 has a contact, so its row shows "Ann" while the other row shows its
        // number.
        FakeContactsProvider.install("Ann" to "5550101000")
    }

    private fun rows(main: MainMessengerActivity): List<String> {
        idle()
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)
        // Only the child views the RecyclerView has attached are read, so the result covers the
        // rows laid out on screen, not every conversation in the adapter.
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            row.findViewById<TextView>(R.id.name).text.toString() + ": " + row.findViewById<TextView>(R.id.summary).text
        }
    }

    /**
     * Preference keys are string resources; the key's text is resolved first and the boolean is
     * stored under it.
     */
    private fun setting(key: Int, value: Boolean) = AppSettings.setValue(app, app.getString(key), value)

    /** The inbox lists the phone's conversations; the button composes, its long press opens the hidden private box. */
    @Test
    fun mainScreenListsConversationsAndItsButtonComposes() {
        phoneWithTwoConversations()
        val main = AppStart.mainScreen()
        // The expected order is newest first: "Call me back" is 100 s newer than "Lunch at noon?".
        assertEquals(listOf("5550102000: Call me back", "Ann: Lunch at noon?"), rows(main))
        assertEquals(app.getString(R.string.menu_messages_inbox), main.title)
        assertFalse(main.findViewById<View>(R.id.set_default_ll).isShown)

        main.fab.performClick()
        assertTrue(shadowOf(main).nextStartedActivity.component!!.className.endsWith(".activity.compose.ComposeMessageActivity"))

        // The first long press, with the hide-icon preference off, must leave the fragment
        // container without the private list.
        main.fab.performLongClick()
        idle()
        assertNull(main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? PrivateConversationListFragment)
        // After pref_hide_the_icon is switched on, the same long press opens the private list.
        setting(R.string.pref_hide_the_icon, true)
        main.fab.performLongClick()
        idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is PrivateConversationListFragment)
    }

    @Test
    fun bannerShowsWhileNotTheDefaultSmsAppAndAsksForTheRole_quickComposeStartsItsNotification() {
        setting(R.string.pref_quick_compose, true)
        val main = AppStart.mainScreen()
        // Quick compose is enabled before the screen starts, so its notification service must be
        // the next service started.
        assertEquals(QuickComposeNotificationService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        AppStart.makeDefaultSmsApp(false)
        // Pausing and resuming makes the screen look at the default-SMS state again, now that the
        // app is no longer the default.
        AppStart.controller(main).pause().resume()
        val banner = main.findViewById<View>(R.id.set_default_ll)
        assertTrue(banner.isShown)
        banner.performClick()
        // The banner asks for the SMS role through startActivityForResult with the RoleManager
        // request intent.
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(main).nextStartedActivityForResult.intent.action)
    }

    /** The inbox menu: mark all read, search, store, settings, FAQ; the VIP item for a user who has not paid. */
    @Test
    fun inboxMenuMarksAllReadAndOpensSearchSettingsStoreAndFaq() {
        phoneWithTwoConversations()
        val main = AppStart.mainScreen()
        // Child 1 is Ann's row, the older and unread thread 1, so its unread indicator must be
        // shown before mark-all-read.
        val unread = main.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(1).findViewById<View>(R.id.unread_indicator)
        assertTrue(unread.isShown)
        assertTrue(shadowOf(main).optionsMenu.findItem(R.id.menu_vip).isVisible)
        assertFalse(shadowOf(main).optionsMenu.findItem(R.id.menu_sync).isVisible)

        // clickMenuItem returns whether the item was handled. The indicator is then polled because
        // the update happens asynchronously.
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_mark_read))
        assertTrue(AppStart.waitFor { !unread.isShown })
        assertEquals(0, DataSource.getUnreadConversationCount(main))

        shadowOf(main).optionsMenu.performIdentifierAction(R.id.menu_search, 0)
        assertTrue(shadowOf(main).nextStartedActivity.component!!.className.endsWith(".activity.search.SearchMessagesActivity"))
        // nextStartedActivity takes each intent off the queue, so every menu click is checked
        // against only the activity it started. The screen name is passed as the failure message.
        for ((item, screen) in listOf(R.id.menu_settings to "SettingsActivity", R.id.menu_store to "ThemeStoreActivity",
                R.id.menu_vip to "PremiumActivity", R.id.menu_faq to "TransparentContainerActivity")) {
            shadowOf(main).clickMenuItem(item)
            assertTrue(screen, shadowOf(main).nextStartedActivity.component!!.className.endsWith(".$screen"))
        }
    }

    /** With the app lock on, the pattern must be drawn before the list shows; a wrong one is refused. */
    @Test
    fun appLockAsksForThePatternBeforeTheList() {
        // The app lock needs three stored values: the switch on, a non-empty secure value, and a
        // lock type of "pattern" together with the saved cell sequence 0, 1, 2, 5.
        setting(R.string.pref_secure_private_app_switch, true)
        AppSettings.setValue(app, app.getString(R.string.pref_secure_private_app), "set")
        PreferencesUtils.getDefault().putString("KEY_LOCK_APP", "pattern")
        PreferencesUtils.getDefault().putList("KEY_PATTERN_APP", listOf(0, 1, 2, 5))
        val main = AppStart.mainScreen()
        val lock = main.findViewById<View>(R.id.security_layout)
        assertTrue(lock.isShown)
        assertEquals(app.getString(R.string.enter_pattern), main.textLockTv.text.toString())

        // A sequence that differs from the saved one must only change the prompt to wrong_pattern
        // and keep the lock layer in place.
        draw(main, 0, 3, 6, 7)
        assertEquals(app.getString(R.string.wrong_pattern), main.textLockTv.text.toString())
        assertTrue(lock.isShown)
        draw(main, 0, 1, 2, 5)
        assertFalse(lock.isShown)
        assertFalse(main.isFinishing)
    }

    private fun pinLockedMainScreen(): MainMessengerActivity {
        setting(R.string.pref_secure_private_app_switch, true)
        AppSettings.setValue(app, app.getString(R.string.pref_secure_private_app), "set")
        PreferencesUtils.getDefault().putString("KEY_LOCK_APP", "pin")
        // The saved PIN is stored as EnterPinItem entries built from keypad positions 0, 1, 2 and
        // 10. The loop below presses those same positions.
        PreferencesUtils.getDefault().putList("KEY_PIN_APP", listOf(0, 1, 2, 10).map { EnterPinItem(true, it) })
        val main = AppStart.mainScreen()
        assertEquals(app.getString(R.string.enter_pin), main.textLockTv.text.toString())
        assertTrue(main.findViewById<View>(R.id.security_layout).isShown)
        return main
    }

    @Test
    fun appLockTakesTheSavedPin() {
        val main = pinLockedMainScreen()
        val keypad = main.pinLock.binding.numberRcl
        for (key in listOf(0, 1, 2, 10)) {
            // Each key gets a down and an up touch event on its image, at (1, 1) inside the view,
            // rather than a click call.
            val time = SystemClock.uptimeMillis()
            val digit = keypad.findViewHolderForAdapterPosition(key)!!.itemView.findViewById<View>(R.id.number_iv)
            digit.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            digit.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, 1f, 0))
        }
        // One second of looper time lets any delayed work from the last key run before the lock is
        // checked.
        idle(1000)
        assertFalse(main.findViewById<View>(R.id.security_layout).isShown)
    }

    @Test
    fun appLockCancelClosesTheApp() {
        val main = pinLockedMainScreen()
        main.cancelLockTv.performClick()
        assertTrue(main.isFinishing)
    }

    private fun draw(main: MainMessengerActivity, vararg cells: Int) {
        val view = main.patternLock.binding.lockView
        // The lock view is treated as a square 3×3 grid, so one cell's side is a third of the
        // width.
        val step = view.width / 3f
        val time = SystemClock.uptimeMillis()
        // A cell index maps to the centre of its cell. For example, with a width of 900 the step
        // is 300, and cell 5 (column 5 % 3 = 2, row 5 / 3 = 1) is touched at x = 750, y = 450.
        // Each event's time is offset by its index, so the events arrive in order.
        fun at(i: Int, action: Int, cell: Int) =
            view.onTouchEvent(MotionEvent.obtain(time, time + i, action, step * (cell % 3 + 0.5f), step * (cell / 3 + 0.5f), 0))
        // The first cell starts the gesture with a down event, and every further cell is reached
        // with a move event.
        cells.forEachIndexed { i, cell -> at(i, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, cell) }
        // The up event is sent on the last cell, with an index one past the last move, which ends
        // the gesture.
        at(cells.size, MotionEvent.ACTION_UP, cells.last())
        idle(1000)
    }

    /** Back closes the drawer, then leaves a folder for the inbox, then asks for a rating once it is due, then closes. */
    @Test
    fun backClosesDrawerThenFolderThenAsksForRatingThenCloses() {
        val main = AppStart.mainScreen()
        val drawer = main.navController.drawerLayout!!
        // The drawer is opened without animation, so it is open at once, with no looper time
        // needed.
        drawer.openDrawer(GravityCompat.START, false)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        main.onBackPressed()
        // The drawer takes the press (it slides shut); the screen stays.
        assertFalse(main.isFinishing)
        // The drawer is closed by hand, without animation, so the following steps do not depend on
        // the slide finishing.
        drawer.closeDrawer(GravityCompat.START, false)

        // After a drawer folder is picked, 300 ms of looper time lets the fragment transaction
        // complete.
        main.clickNavigationItem(R.id.drawer_archived)
        idle(300)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is ArchivedConversationListFragment)
        main.onBackPressed()
        idle()
        assertEquals(main.navController.conversationListFragment, main.supportFragmentManager.findFragmentById(R.id.fragment_container))
        assertEquals(app.getString(R.string.app_title), main.title)

        // The install time is set three hours in the past so that the rating prompt is due on the
        // next back press from the inbox.
        PreferencesUtils.getDefault().putLong(PromotionUtils.KEY_INSTALL_TIME, System.currentTimeMillis() - 3 * 3_600_000L)
        main.onBackPressed()
        assertEquals(ActivityRating::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertFalse(main.isFinishing)
        // The rating prompt is shown only once; the next back press finishes the screen.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /** A saved font (RecreateEvent) restarts the main screen in a new task, which asks for a rating once it is due. */
    @Test
    fun recreateEventRestartsTheMainScreenWhichAsksForARating() {
        val main = AppStart.mainScreen()
        PreferencesUtils.getDefault().putLong(PromotionUtils.KEY_INSTALL_TIME, System.currentTimeMillis() - 3 * 3_600_000L)
        EventBus.getDefault().post(RecreateEvent())
        // AppStart.follow yields the activity started in response to the event. The restarted
        // screen carries key_rate and FLAG_ACTIVITY_CLEAR_TASK.
        val restarted = AppStart.follow(main) as MainMessengerActivity
        assertTrue(restarted.intent.getBooleanExtra("key_rate", false))
        assertTrue(restarted.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The rating screen is expected within 600 ms of looper time after the restart.
        idle(600)
        assertEquals(ActivityRating::class.java.name, shadowOf(restarted).nextStartedActivity.component!!.className)
    }

    /** A change in the database (a new conversation stored) reloads the list on screen. */
    @Test
    fun listReloadsWhenTheDatabaseChanges() {
        val main = AppStart.mainScreen()
        assertEquals(emptyList<String>(), rows(main))
        // The conversation is created and then saved again with a snippet. The list must pick up
        // this change without any explicit refresh.
        val id = DataSource.createConversation("5550103000", main)
        DataSource.getConversation(main, id)!!.apply { snippet = "New here" }.let {
            DataSource.insertConversations(listOf(it), main)
        }
        // With no contact for this number, the row is expected to show the number formatted as
        // (555) 010-3000.
        assertTrue(AppStart.waitFor { rows(main) == listOf("(555) 010-3000: New here") })
    }

    /** Messages and contacts that may be read are synced, also when notifications are denied. */
    @Test
    fun grantedReadAccessSyncsThePhonesMessages() {
        val main = AppStart.mainScreen()
        // The fake provider is installed after the screen has started, so the message can only
        // reach the list through the sync that follows the grant.
        FakeTelephonyProvider.install().sms(1, "5550104000", "Welcome", 1_700_000_000_000)
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS)
        val asked = arrayOf(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS)
        // Grant results 0 and -1 are PERMISSION_GRANTED and PERMISSION_DENIED. Only
        // POST_NOTIFICATIONS is denied, and the sync must still run.
        main.onRequestPermissionsResult(MainPermissionHelper.REQUEST_MAIN_PERMISSIONS, asked, intArrayOf(0, 0, 0, 0, -1))
        assertTrue(AppStart.waitFor { rows(main) == listOf("5550104000: Welcome") })
    }
}
