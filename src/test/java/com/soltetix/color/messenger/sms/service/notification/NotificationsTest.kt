/*
 * Sends incoming SMS as real broadcasts to the app's receiver and checks the notifications it
 * posts under user settings. Each test changes those settings through the app's own screens: the
 * mode fragment's mute switch, the block settings, the store's ringtone tab and the
 * notification-actions preference. AppStart.settle runs after each broadcast or tap so the
 * receiver and queued work finish before assertions. A fresh WorkManager instance is set before
 * each test and cleared after, and only notifications in the messages group are counted.
 */
package com.soltetix.color.messenger.sms.service.notification

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceFragment
import android.preference.PreferenceManager
import android.provider.Telephony
import android.telephony.SmsManager
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.Spinner
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.customize.Store
import com.soltetix.color.messenger.sms.customize.Store.save
import com.soltetix.color.messenger.sms.customize.Store.tab
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Blacklist
import com.soltetix.color.messenger.sms.data.model.Private
import com.soltetix.color.messenger.sms.databinding.FragmentSetModeBinding
import com.soltetix.color.messenger.sms.databinding.PreferenceNotificationActionsBinding
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import com.soltetix.color.messenger.sms.receiver.NotificationActionReceiver
import com.soltetix.color.messenger.sms.receiver.SmsReceivedReceiverTest
import com.soltetix.color.messenger.sms.view.preference.NotificationActionsPreference
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Notifications of incoming SMS as the mute mode, the blacklist settings, the store's ringtone and the notification settings make them. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Installed per test instance, so each test starts with its own provider data.
     */
    private val phone = FakeTelephonyProvider.install()
    private val manager get() = app.getSystemService(NotificationManager::class.java)
    // The messages' notifications (a quick-compose one may be shown too).
    private val notifications get() = shadowOf(manager).allNotifications.filter { it.group == NotificationConstants.GROUP_KEY_MESSAGES }

    /** WorkManager keeps one instance for the process, on the first test's app: each test gets its own (as WorkersTest). */
    @Before
    fun setUp() = Configuration.Builder().build().let { WorkManagerImpl.setDelegate(WorkManagerImpl(app, it, WorkManagerTaskExecutor(it.taskExecutor), true)) }

    /**
     * Clearing the delegate stops the next test's WorkManager.getInstance from reaching this
     * test's instance.
     */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    /** An SMS as the phone delivers it: SMS_DELIVER to the app's receiver. */
    private fun deliver(from: String, text: String) {
        // setPackage limits the broadcast to this app's receivers; the PDU comes from the receiver
        // test's builder.
        app.sendBroadcast(Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION).setPackage(app.packageName)
            .putExtra("pdus", arrayOf<Any>(SmsReceivedReceiverTest.pdu(from, text))).putExtra("format", "3gpp"))
        AppStart.settle()
    }

    /**
     * The !! calls fail the test if the receiver made no conversation for the number.
     */
    private fun conversationOf(number: String) = DataSource.getConversation(app, DataSource.findConversationId(app, number)!!)!!

    /** The row of the first preference that matches, in the settings screen [this] shows. */
    private fun Activity.row(match: (Any?) -> Boolean): Pair<ListView, Int> {
        // The settings screen is a platform PreferenceFragment in settings_content, and its list
        // uses the standard android list id.
        val list = (fragmentManager.findFragmentById(R.id.settings_content) as PreferenceFragment).view!!.findViewById<ListView>(android.R.id.list)
        // first throws if no row matches, which fails the test at that point.
        return list to (0 until list.adapter.count).first { match(list.adapter.getItem(it)) }
    }

    /**
     * Clicks the row whose preference key equals the given string resource, going through the list
     * as a user tap would.
     */
    private fun Activity.tap(key: Int) = row { (it as? android.preference.Preference)?.key == getString(key) }.let { (list, position) ->
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        AppStart.settle()
    }

    /**
     * Depth-first: checks the view itself before its children and returns the first match, or null
     * if none.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }

    @Test
    fun snoozedSmsIsStoredButNotNotifiedUntilTheSnoozeEnds() {
        val main = AppStart.mainScreen()
        // Opens the mode screen from the drawer.
        main.clickNavigationItem(R.id.drawer_mode)
        AppStart.settle()
        // Binds the generated binding to the fragment's existing view to reach its switch.
        val modes = FragmentSetModeBinding.bind(main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView())
        // The mute switch's menu: "For 1 hour" first, then, while snoozed, "Turn off".
        fun pickFirst() {
            modes.muteModeSwitch.performClick()
            // The popup's list is found inside the latest popup window's content, and row 0 is
            // clicked without a view.
            find(shadowOf(app).latestPopupWindow.contentView, ListView::class.java)!!.performItemClick(null, 0, 0)
            AppStart.settle()
        }
        pickFirst()
        // While snoozed, the message is stored but no notification is posted.
        deliver("5550201000", "Quiet please")
        assertEquals(listOf("Quiet please"), DataSource.getMessages(app, conversationOf("5550201000").id, 10).map { it.data })
        assertEquals(0, notifications.size)

        // While snoozed, the first row is the one that turns the snooze off.
        pickFirst()
        deliver("5550201000", "Loud again")
        assertEquals("Loud again", notifications.single().extras.getCharSequence("android.text").toString())
    }

    @Test
    fun withNotifyBlockedOnABlockedSmsIsNotified() {
        // The number is blocked here; notifying blocked numbers is switched on below through the
        // screens.
        DataSource.insertBlacklist(app, Blacklist().apply { phoneNumber = "5550202000" })
        val main = AppStart.mainScreen()
        main.clickNavigationItem(R.id.drawer_mute_contacts)
        AppStart.settle()
        shadowOf(main).clickMenuItem(R.id.menu_block_settings)
        // follow yields an Activity? that the tap extension works on, and !! fails the test if
        // there is none. A single tap on the preference keyed by
        // pref_blacklist_notification_content switches it.
        AppStart.follow(main)!!.tap(R.string.pref_blacklist_notification_content)
        deliver("5550202000", "Cheap pills")
        assertTrue(conversationOf("5550202000").blocked)
        // Blocked, yet notified with the message text.
        assertEquals("Cheap pills", notifications.single().extras.getCharSequence("android.text").toString())
    }

    @Test
    fun aToneSavedInTheStoreIsTheNotificationsSound() {
        val (_, store) = Store.fromDrawer()
        Store.tapItem(store.tab(6).requireView(), R.id.recycler, 1)
        val key = app.getString(R.string.pref_ringtone)
        store.save { PreferenceManager.getDefaultSharedPreferences(app).contains(key) }
        deliver("5550203000", "Ring ring")
        // The sound is a property of the notification's channel, so it is read from there.
        val channel = manager.getNotificationChannel(notifications.single().channelId)
        // The expected sound is the raw-resource URI of the packaged tone the store row selects.
        assertEquals("android.resource://${app.packageName}/${R.raw.ringtone_air_report}", channel.sound.toString())
    }

    @Test
    fun chosenActionsAreOnTheNotificationWhoseReplyIsSentAndMarkReadReads() {
        // The SmsManager shadow keeps the last send across tests, so it is cleared first.
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams()
        val main = AppStart.mainScreen()
        // The options item is passed to the activity as if the user picked it.
        main.onOptionsItemSelected(shadowOf(main).optionsMenu.findItem(R.id.menu_settings))
        val global = AppStart.follow(main)!!
        global.tap(R.string.pref_notification)
        // The notification settings open a further screen, where the row of the actions preference
        // is found.
        val (list, position) = AppStart.follow(global)!!.row { it is NotificationActionsPreference }
        // The binding wraps the row view the adapter builds for that position.
        val actions = PreferenceNotificationActionsBinding.bind(list.adapter.getView(position, null, list))
        val values = app.resources.getStringArray(R.array.notification_actions_values)
        // Each spinner is set to the index of the wanted value in the values array, and its
        // listener is then called directly so the preference takes the choice.
        for ((spinner, action) in listOf<Pair<Spinner, String>>(actions.actionOne to "READ", actions.actionTwo to "REPLY", actions.actionThree to "EMPTY")) {
            spinner.setSelection(values.indexOf(action))
            spinner.onItemSelectedListener!!.onItemSelected(spinner, null, spinner.selectedItemPosition, 0)
        }

        deliver("5550204000", "Lunch?")
        val reply = notifications.single().actions.let { shown ->
            assertEquals(listOf("Mark as read", "Reply"), shown.map { it.title.toString() })
            shown[1]
        }
        val typed = Intent()
        // Puts the typed text under the reply key, as RemoteInput does when a user replies.
        RemoteInput.addResultsToIntent(reply.remoteInputs, typed, Bundle().apply { putCharSequence(NotificationActionReceiver.KEY_REPLY, "At noon") })
        // Sending with a fill-in intent merges the typed result into the action's PendingIntent.
        reply.actionIntent.send(app, 0, typed)
        AppStart.settle()
        assertEquals("5550204000" to "At noon", shadowOf(SmsManager.getDefault()).lastSentTextMessageParams.let { it.destinationAddress to it.text })
        // The reply is stored with type 2, after the incoming message with type 0.
        assertEquals(listOf("Lunch?" to 0, "At noon" to 2), DataSource.getMessages(app, conversationOf("5550204000").id, 10).map { it.data to it.type })
        // Replying removes the conversation's notification.
        assertEquals(0, notifications.size)

        deliver("5550204000", "See you")
        assertEquals(false, conversationOf("5550204000").read)
        // Action 0 is mark as read; it is sent with no fill-in intent.
        notifications.single().actions[0].actionIntent.send()
        AppStart.settle()
        assertTrue(conversationOf("5550204000").read)
        assertEquals(0, notifications.size)

        // A number in the private box is notified masked, without the actions.
        DataSource.insertPrivate(app, Private().apply { phoneNumber = "5550204001" })
        // Even with actions configured, this private conversation's notification shows the app
        // name as title and carries no actions.
        deliver("5550204001", "Secret")
        val masked = notifications.single()
        assertEquals(app.getString(R.string.app_name), masked.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(0, masked.actions?.size ?: 0)
    }
}
