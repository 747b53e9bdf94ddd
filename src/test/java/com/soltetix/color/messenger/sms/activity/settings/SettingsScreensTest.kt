/*
 * Robolectric tests for the settings screens. Each test opens SettingsActivity with a screen type,
 * finds the PreferenceFragment in settings_content and clicks a row through the fragment's
 * ListView. It then checks what ends up in DataSource, shared preferences, the notification
 * manager, the queue of started activities and services, and the lists of EventBus events this
 * class collects. The folder and layout tests register the test instance on the default bus, and
 * the @After hook removes it again. Every row click ends with idle(), so a test can assert right
 * after it.
 */
package com.soltetix.color.messenger.sms.activity.settings

import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceFragment
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.prime.PremiumActivity
import com.soltetix.color.messenger.sms.base.TransparentContainerActivity
import com.soltetix.color.messenger.sms.databinding.FragmentSetModeBinding
import com.soltetix.color.messenger.sms.fragment.mode.SetModeFragment
import android.widget.TextView
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.AutoReply
import com.soltetix.color.messenger.sms.event.FolderEvent
import com.soltetix.color.messenger.sms.event.RecreateEvent
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import com.soltetix.color.messenger.sms.service.QuickComposeNotificationService
import com.soltetix.color.messenger.sms.service.notification.NotificationConstants
import locale.LocaleUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The rules under the settings screens: what each row stores, and the branches it takes. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    /**
     * Backs every Context call in the tests: string lookups, default preferences, system services
     * and DataSource access.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Installed when the instance is built, before any test body runs, because JUnit creates a
     * fresh instance for each test method.
     */
    private val phone = FakeTelephonyProvider.install()
    /**
     * Fills only while this instance is registered on the bus. The folder test expects one event
     * after it creates a folder and a second after it deletes one.
     */
    private val folderEvents = mutableListOf<FolderEvent>()

    /**
     * Filled by the layout test, which checks that the event is absent right after the change and
     * present once the delayed work runs.
     */
    private val recreateEvents = mutableListOf<RecreateEvent>()

    /**
     * Uses the default EventBus thread mode, so the event is added on whatever thread posts it.
     */
    @Subscribe
    fun on(event: FolderEvent) { folderEvents += event }

    /**
     * Uses the same default delivery as the folder handler, so a recreate posted from the main
     * looper lands here while the looper is idled.
     */
    @Subscribe
    fun on(event: RecreateEvent) { recreateEvents += event }

    /**
     * Only some tests register, so the check skips the others. Without the unregister, the static
     * default bus would keep this instance and feed it events from later tests.
     */
    @After
    fun unregister() { if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this) }

    /**
     * Drains the main looper three times, with short real sleeps between rounds. Work that another
     * thread posts back in the meantime gets run by the next drain.
     */
    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /**
     * setup() drives the activity through create, start and resume, so the preference fragment and
     * its list exist when this returns. The extras lambda can add more to the same intent.
     */
    private fun open(type: Int, extras: Intent.() -> Unit = {}): SettingsActivity =
        Robolectric.buildActivity(SettingsActivity::class.java,
            Intent(app, SettingsActivity::class.java).putExtra(SettingsActivity.EXTRA_TYPE, type).apply(extras)).setup().get()

    /**
     * Uses the platform fragmentManager, because the settings screens use
     * android.preference.PreferenceFragment rather than the support library. The cast fails if the
     * content is anything else.
     */
    private fun Activity.screen() = fragmentManager.findFragmentById(R.id.settings_content) as PreferenceFragment

    /**
     * Matches by identity against the preference that the key's string resource finds, so each row
     * is picked by its key rather than its title.
     */
    private fun Activity.tap(key: Int) = tapRow { it === screen().findPreference(getString(key)) }

    /** Taps the first row whose preference matches, through the screen's list. */
    private fun Activity.tapRow(match: (Any?) -> Boolean) {
        // The view is non-null only once setup() has run, so this must be called on an activity
        // returned by open() or built the same way.
        val list = screen().view!!.findViewById<ListView>(android.R.id.list)
        // first() throws if no row matches, so a missing preference fails the test here.
        val position = (0 until list.adapter.count).first { match(list.adapter.getItem(it)) }
        // Clicks through the adapter with a freshly built row view, which runs the same click path
        // as a user tap.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        // Lets any dialog, database write or event that the click scheduled happen before the
        // caller asserts.
        idle()
    }

    /**
     * Null-safe: rows that are not Preferences, or that carry another title, give false.
     */
    private fun titled(title: String): (Any?) -> Boolean = { (it as? android.preference.Preference)?.title == title }

    /**
     * Reads the latest dialog as an androidx AlertDialog. The button-shape and language screens
     * show platform dialogs, so those tests cast to android.app.AlertDialog instead.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog

    @Test
    fun folderIsCreatedWithAConversationThenDeleted() {
        // Registered before the folder is created, so the event posted on save is counted.
        EventBus.getDefault().register(this)
        // Created before the screen opens, so it is the only entry at position 0 of the dialog's
        // conversation picker.
        val conversationId = DataSource.createConversation("5550105000", app)
        val folders = open(SettingsActivity.TYPE_FOLDERS)
        folders.tap(R.string.pref_create_folder)
        val binding = dialog()
        binding.findViewById<EditText>(R.id.edit_text)!!.setText("Work")
        val list = binding.findViewById<RecyclerView>(R.id.conversation_list)!!
        // The dialog's RecyclerView gets no layout pass of its own here. Without the explicit
        // measure and layout, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        binding.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // single() also fails if saving produced more than one folder.
        val folder = DataSource.getFolders(app).single()
        assertEquals("Work", folder.name)
        // Picking the conversation in the dialog moves it into the new folder.
        assertEquals(folder.id, DataSource.getConversation(app, conversationId)!!.folderId)
        assertEquals(1, folderEvents.size)

        // The saved folder now shows as a row titled with its name. Its dialog's neutral button
        // deletes it.
        folders.tapRow(titled("Work"))
        dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        assertEquals(0, DataSource.getFolders(app).size)
        // Deleting the folder sets the conversation's folderId back to -1 instead of deleting the
        // conversation.
        assertEquals(-1L, DataSource.getConversation(app, conversationId)!!.folderId)
        assertEquals(2, folderEvents.size)
    }

    /**
     * Test: a layout change stores its value at once, but asks for an app recreate only after a
     * delay.
     */
    @Test
    fun layoutChangeRecreatesTheAppOnlyAfterTheValueIsStored() {
        // A fresh bus: a main screen of an earlier test would be recreated too.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // Registered on the new bus created by the reset above.
        EventBus.getDefault().register(this)
        val layout = open(SettingsActivity.TYPE_LAYOUT)
        // The shape row opens a platform list dialog. Clicking position 1 in it stores "square",
        // as the next assertion checks.
        layout.tap(R.string.pref_button_shape)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 0)
        idle()
        assertEquals("square", android.preference.PreferenceManager.getDefaultSharedPreferences(app)
            .getString(app.getString(R.string.pref_button_shape), null))
        // The recreate is not posted synchronously with the store.
        assertTrue(recreateEvents.isEmpty())
        // Advances main-looper time by 300 ms. After that exactly one RecreateEvent has arrived,
        // and it is not a rate event.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertFalse(recreateEvents.single().isRate)
    }

    @Test
    fun conversationSettingsAreKeptWithTheConversation() {
        // The conversation must exist in DataSource before the screen opens, since the screen
        // reads it by id.
        val conversationId = DataSource.createConversation("5550105001", app)
        // The conversation menu's "contact settings" names the conversation without a type.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java,
            Intent(app, SettingsActivity::class.java).putExtra("conversation_id", conversationId)).setup().get()
        // Tapping the mute switch writes straight to the stored conversation, not to shared
        // preferences.
        settings.tap(R.string.pref_contact_mute_conversation)
        assertTrue(DataSource.getConversation(app, conversationId)!!.mute)
    }

    @Test
    fun quickComposeNotificationFollowsItsSwitch() {
        // Test: the quick-compose switch starts QuickComposeNotificationService, which posts the
        // notification when turned on and removes it when turned off.
        val notifications = open(SettingsActivity.TYPE_NOTIFICATIONS)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Robolectric only queues started services, so this pops the next queued intent, checks
        // its target, and runs the service with it by hand.
        fun serviceRun() {
            val intent = shadowOf(app).nextStartedService
            assertEquals(QuickComposeNotificationService::class.java.name, intent.component!!.className)
            Robolectric.buildService(QuickComposeNotificationService::class.java, intent).create().startCommand(0, 1)
        }
        // The first tap turns the switch on, and the service run posts the notification under its
        // constant id.
        notifications.tap(R.string.pref_quick_compose)
        serviceRun()
        assertNotNull(shadowOf(manager).getNotification(NotificationConstants.QUICK_COMPOSE_NOTIFICATION_ID))
        // The second tap turns it off, and the service run removes the notification.
        notifications.tap(R.string.pref_quick_compose)
        serviceRun()
        assertNull(shadowOf(manager).getNotification(NotificationConstants.QUICK_COMPOSE_NOTIFICATION_ID))
    }

    @Test
    fun autoReplyIsDeletedOnlyOnYes() {
        // The row title is the keyword label, ": ", then the pattern. The row matcher below is
        // built in that form.
        DataSource.insertAutoReply(app, AutoReply().apply { type = "keyword"; pattern = "where"; response = "At home" })
        val replies = open(SettingsActivity.TYPE_AUTO_REPLY)
        val row = titled("${app.getString(R.string.keyword)}: where")
        replies.tapRow(row)
        // The negative button closes the dialog and leaves the reply stored.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(1, DataSource.getAutoRepliesAsList(app).size)
        replies.tapRow(row)
        // Only the positive button removes it.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(0, DataSource.getAutoRepliesAsList(app).size)
    }

    @Test
    fun modesScreenListsRepliesByTypeAndPatternAndStoresNoEmptyModeReply() {
        DataSource.insertAutoReply(app, AutoReply().apply { type = "keyword"; pattern = "where"; response = "At home" })
        // Seeds a driving-mode text in preferences while no driving reply is stored.
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(app.getString(R.string.pref_driving_mode_editable), "Old text").apply()
        val replies = open(SettingsActivity.TYPE_AUTO_REPLY)
        replies.tap(R.string.pref_create_auto_reply)
        // The create row starts TransparentContainerActivity. It is built from the intent that the
        // settings screen queued, and that activity hosts one SetModeFragment.
        val modes = Robolectric.buildActivity(TransparentContainerActivity::class.java, shadowOf(replies).nextStartedActivity).setup().get()
        idle()
        val view = FragmentSetModeBinding.bind((modes.supportFragmentManager.fragments.single() as SetModeFragment).requireView())
        // The stored keyword reply is the first child of the list.
        val row = view.autoReplyList.getChildAt(0)
        assertEquals("${app.getString(R.string.keyword)}: where", row.findViewById<TextView>(R.id.title_tv).text)
        assertEquals("At home", row.findViewById<TextView>(R.id.content_tv).text)

        // The stored driving text has no reply row yet; clearing it must not store an empty reply.
        view.drivingModeCl.performClick()
        idle()
        // Clears the stored text to empty before pressing OK.
        dialog().findViewById<EditText>(R.id.edit_text)!!.setText("")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Saving an empty text adds no reply of type "driving".
        assertTrue(DataSource.getAutoRepliesAsList(app).none { it.type == "driving" })
    }

    @Test
    fun appLockNeedsPremium() {
        val security = open(SettingsActivity.TYPE_SECURITY)
        // Without premium, the app-lock row opens PremiumActivity instead of changing the setting.
        security.tap(R.string.pref_secure_private_app)
        assertEquals(PremiumActivity::class.java.name, shadowOf(security).nextStartedActivity.component!!.className)
    }

    @Test
    fun languageDialogOkWithoutATapKeepsTheCheckedLanguage() {
        // French is set first, so the dialog opens with it checked.
        LocaleUtils.setLocale(app, java.util.Locale.FRENCH)
        val global = open(SettingsActivity.TYPE_GLOBAL)
        global.tap(R.string.pref_change_language)
        val languages = ShadowDialog.getLatestDialog() as AlertDialog
        // OK is pressed without picking a language.
        languages.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The checked language stays French, no activity is started, and the dialog is dismissed.
        assertEquals("fr", LocaleUtils.getLocale(app).language)
        assertNull(shadowOf(global).nextStartedActivity)
        assertFalse(languages.isShowing)
    }
}
