/*
 * Robolectric tests for the main screen's navigation drawer and the menus that depend on the
 * current page. tap fires a drawer item, lets 300 ms of looper time pass, runs AppStart.settle and
 * returns the fragment now in the container. started reads and removes the next started activity's
 * class name. The tests cover which drawer item shows which page or screen, the passcode gate on
 * the private box, folder items and counters in the drawer, the renamed private item,
 * page-specific menu actions and editing the header's phone number.
 */
package com.soltetix.color.messenger.sms.activity.main

import com.soltetix.color.messenger.sms.util.LockUtils
import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.app.AdAppActivity
import com.soltetix.color.messenger.sms.activity.passcode.PasscodeVerificationActivity
import com.soltetix.color.messenger.sms.activity.prime.PremiumActivity
import com.soltetix.color.messenger.sms.activity.settings.SettingsActivity
import com.soltetix.color.messenger.sms.config.AppConfigManager
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.ThemeStoreActivity
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Folder
import com.soltetix.color.messenger.sms.event.FolderEvent
import com.soltetix.color.messenger.sms.event.UpdatePrivateEvent
import com.soltetix.color.messenger.sms.fragment.block.BlackConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.category.ArchivedConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.category.FolderConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.category.PrivateConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.category.TrashConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.category.UnknownConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.category.UnreadConversationListFragment
import com.soltetix.color.messenger.sms.fragment.mode.SetModeFragment
import com.soltetix.color.messenger.sms.fragment.scheduled.ScheduledMessagesFragment
import com.soltetix.color.messenger.sms.fragment.settings.AboutFragment
import com.soltetix.color.messenger.sms.fragment.settings.SupportFragment
import com.soltetix.color.messenger.sms.fragment.star.StarListFragment
import com.soltetix.color.messenger.sms.fragment.template.TemplateFragment
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainNavigationControllerTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun settle() = AppStart.settle()

    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** A tap on a drawer entry; returns what the main screen shows then. */
    private fun tap(main: MainMessengerActivity, itemId: Int): Fragment? {
        // performIdentifierAction runs the item's handler without the drawer being opened.
        main.navController.navigationView.menu.performIdentifierAction(itemId, 0)
        idle(300)
        AppStart.settle()
        return main.supportFragmentManager.findFragmentById(R.id.fragment_container)
    }

    /**
     * Returns null when nothing was started, and each call consumes the intent it reads.
     */
    private fun started(main: Activity) = shadowOf(main).nextStartedActivity?.component?.className

    /** Each drawer entry shows its list or page in the main screen, or opens its screen. */
    @Test
    fun drawerEntriesShowTheirListsPagesAndScreens() {
        val main = AppStart.mainScreen()
        val pages = listOf(
            R.id.drawer_archived to ArchivedConversationListFragment::class.java,
            R.id.drawer_unread to UnreadConversationListFragment::class.java,
            R.id.drawer_unknown to UnknownConversationListFragment::class.java,
            R.id.drawer_trash to TrashConversationListFragment::class.java,
            R.id.drawer_mute_contacts to BlackConversationListFragment::class.java,
            R.id.drawer_schedule to ScheduledMessagesFragment::class.java,
            R.id.drawer_starred to StarListFragment::class.java,
            R.id.drawer_template to TemplateFragment::class.java,
            R.id.drawer_mode to SetModeFragment::class.java,
            R.id.drawer_help to SupportFragment::class.java,
            R.id.drawer_about to AboutFragment::class.java,
            R.id.drawer_private to PrivateConversationListFragment::class.java)
        // Pages are tapped in list order, and the last one tapped is the private box. The title
        // and the menu checks that follow therefore refer to the private box.
        for ((item, page) in pages) assertEquals(page, tap(main, item)?.javaClass)
        assertEquals("Private Box", main.title)
        assertTrue(shadowOf(main).optionsMenu.findItem(R.id.menu_private_add).isVisible)
        // Help is tapped again after the private box, to check the title it sets on its own.
        tap(main, R.id.drawer_help)
        assertEquals("Help And Feedback", main.title)

        tap(main, R.id.drawer_conversation)
        assertEquals(app.getString(R.string.menu_messages_inbox), main.title)
        // Both the settings item and the edit-folders item are expected to open SettingsActivity.
        val screens = listOf(R.id.drawer_settings to SettingsActivity::class.java, R.id.drawer_edit_folders to SettingsActivity::class.java,
            R.id.drawer_customize to ThemeStoreActivity::class.java, R.id.drawer_premium to PremiumActivity::class.java,
            R.id.drawer_ad to AdAppActivity::class.java)
        for ((item, screen) in screens) {
            tap(main, item)
            assertEquals(screen.name, started(main))
        }
    }

    @Test
    fun drawerRules_privateBoxAsksForItsPasscode_foldersListed_countsShown_privateRenamed() {
        AppSettings.setValue(app, app.getString(R.string.pref_secure_private_conversations), "set")
        AppSettings.setValue(app, app.getString(R.string.pref_show_conversation_count), true)
        val main = AppStart.mainScreen()
        // With a passcode set on private conversations, tapping the private box must not show its
        // list yet. It must start PasscodeVerificationActivity for a result instead.
        assertEquals(null, tap(main, R.id.drawer_private) as? PrivateConversationListFragment)
        val verify = shadowOf(main).nextStartedActivityForResult
        assertEquals(PasscodeVerificationActivity::class.java.name, verify.intent.component!!.className)
        // The verification screen is told which lock to check through the LOCK_TYPE extra; 0 is
        // the default when the extra is missing.
        assertEquals(LockUtils.LOCK_TYPE_CONVERSATION, verify.intent.getIntExtra("LOCK_TYPE", 0))
        // Feeding back RESULT_OK stands for a passed verification, after which the private list is
        // shown.
        shadowOf(main).receiveResult(verify.intent, Activity.RESULT_OK, null)
        idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is PrivateConversationListFragment)

        val folder = Folder().apply { name = "Work" }
        // folder.id is read right after the insert, so the test expects insertFolder to assign the
        // new id to the folder object.
        DataSource.insertFolder(main, folder)
        val id = DataSource.createConversation("5550104000", main)
        // The conversation is moved into the folder by updating its settings; FolderEvent then
        // makes the drawer rebuild its folder items.
        DataSource.getConversation(main, id)!!.apply { folderId = folder.id }.let { DataSource.updateConversationSettings(main, it) }
        EventBus.getDefault().post(FolderEvent())
        // All drawer items are collected and the one titled "Work" is picked. single fails the
        // test if there is none or more than one.
        val item = (0 until main.navController.navigationView.menu.size()).map { main.navController.navigationView.menu.getItem(it) }
            .single { it.title == "Work" }
        val list = tap(main, item.itemId) as FolderConversationListFragment
        // The folder list loads asynchronously and must end up holding exactly the one
        // conversation placed in the folder.
        assertTrue(AppStart.waitFor { list.recyclerManager.adapter?.conversations?.map { it.id } == listOf(id) })
        assertEquals("Work", main.title)

        // The counters are text views set as the items' action views. The wait result is not
        // asserted; the assertion on the next line checks the value.
        main.navController.displayMessageCount()
        AppStart.waitFor { (main.navController.navigationView.menu.findItem(R.id.drawer_conversation).actionView as TextView).text == "1" }
        assertEquals("1", (main.navController.navigationView.menu.findItem(R.id.drawer_conversation).actionView as TextView).text)
        // The archived counter shows 0 rather than being left empty, since no conversation was
        // archived.
        assertEquals("0", (main.navController.navigationView.menu.findItem(R.id.drawer_archived).actionView as TextView).text)

        // Changing the stored name alone does not update the drawer; the UpdatePrivateEvent makes
        // the drawer apply the new title.
        AppSettings.privateTitleName = "Vault"
        EventBus.getDefault().post(UpdatePrivateEvent())
        assertEquals("Vault", main.navController.navigationView.menu.findItem(R.id.drawer_private).title)
    }

    /** The private box's menu adds through the chooser and opens its settings, the blacklist's its own; elsewhere they do nothing. */
    @Test
    fun privateAndBlacklistMenusAddAndOpenTheirSettings() {
        val main = AppStart.mainScreen()
        shadowOf(main).clickMenuItem(R.id.menu_private_settings)
        // On the inbox page, the private-settings item starts nothing.
        assertEquals(null, started(main))
        tap(main, R.id.drawer_private)
        // Inside the private box, the add item opens a dialog fragment tagged "AddContactDialog".
        shadowOf(main).clickMenuItem(R.id.menu_private_add)
        idle()
        assertNotNull(main.supportFragmentManager.findFragmentByTag("AddContactDialog"))
        shadowOf(main).clickMenuItem(R.id.menu_private_settings)
        // The private and block settings items both open SettingsActivity and differ only in the
        // EXTRA_TYPE they pass.
        assertEquals(SettingsActivity.TYPE_PRIVATE, shadowOf(main).nextStartedActivity.getIntExtra(SettingsActivity.EXTRA_TYPE, 0))
        tap(main, R.id.drawer_mute_contacts)
        shadowOf(main).clickMenuItem(R.id.menu_block_settings)
        assertEquals(SettingsActivity.TYPE_BLOCK, shadowOf(main).nextStartedActivity.getIntExtra(SettingsActivity.EXTRA_TYPE, 0))
    }

    /** The drawer header's number is edited in a dialog and stored. */
    @Test
    fun headerPhoneNumberIsEditedAndStored() {
        val main = AppStart.mainScreen()
        // 400 ms of looper time is let pass before the header's phone button is used.
        idle(400)
        main.findViewById<android.view.View>(R.id.phone_iv).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.edit_text)!!.setText("5550105000")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppStart.waitFor { AppSettings.phoneNumber == "5550105000" })
        assertNotNull(main.findViewById<TextView>(R.id.drawer_header_my_phone_number).text)
        // The stored number is shown in the header formatted as (555) 010-5000.
        assertEquals("(555) 010-5000", main.findViewById<TextView>(R.id.drawer_header_my_phone_number).text.toString())
    }
}
