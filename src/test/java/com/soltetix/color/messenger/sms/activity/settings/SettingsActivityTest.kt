/*
 * Robolectric tests that walk from the main screen's menu into SettingsActivity's screens and the
 * rows a user taps, checking what each row stores, shows or starts. Rows are tapped through the
 * PreferenceFragment's ListView, as a finger would, rather than by calling the preferences
 * directly. Dialogs are driven through ShadowDialog's latest dialog. Each started screen is
 * followed with AppStart.follow and identified by the fragment in settings_content. Stored values
 * are read back from the default shared preferences, AppSettings or MmsSettings. A telephony
 * provider is installed per test instance for the sync row.
 */
package com.soltetix.color.messenger.sms.activity.settings

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceFragment
import android.preference.PreferenceManager
import android.provider.Settings
import android.widget.ListView
import android.widget.TextView
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.activity.prime.PremiumActivity
import com.soltetix.color.messenger.sms.activity.splash.SplashActivity
import com.soltetix.color.messenger.sms.base.TransparentContainerActivity
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.MmsSettings
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.data.pojo.AdPosition
import com.soltetix.color.messenger.sms.fragment.settings.*
import com.soltetix.color.messenger.sms.messages.FakeContactsProvider
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import locale.LocaleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings: from the main screen's menu to the screens and rows a user taps. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val phone = FakeTelephonyProvider.install()
    /**
     * A getter, so each read fetches the default shared preferences again.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * Three rounds of idling with 20 ms sleeps between them let work posted back from other
     * threads reach the main looper.
     */
    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /** The settings from the main screen's menu item "settings". */
    private fun openSettings(): SettingsActivity {
        val main = AppStart.mainScreen()
        main.onOptionsItemSelected(shadowOf(main).optionsMenu.findItem(R.id.menu_settings))
        return AppStart.follow(main) as SettingsActivity
    }

    /**
     * Uses the framework fragment manager, since these screens are android.preference fragments.
     * The cast fails for a screen of any other kind.
     */
    private fun screen(activity: Activity) = activity.fragmentManager.findFragmentById(R.id.settings_content) as PreferenceFragment

    /** Taps the row of [key] as a user does, through the screen's list. */
    private fun Activity.tap(key: Int) {
        val fragment = screen(this)
        val pref = fragment.findPreference(getString(key))
        val list = fragment.view!!.findViewById<ListView>(android.R.id.list)
        // The row is matched by identity with the preference object, and first throws when the
        // preference is not on the list.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) === pref }
        // The adapter builds a fresh row view, passed with its position and id, so the list's own
        // item click path runs as for a real tap.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        idle()
    }

    /** Picks row [index] of the list dialog on screen. */
    private fun pick(index: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, index, 0)
        idle()
    }

    /**
     * The !! fails the test when a tap started no screen.
     */
    private fun next(from: Activity) = AppStart.follow(from)!!

    @Test
    fun settingsActivityHostsEachScreen() {
        val settings = openSettings()
        assertTrue(screen(settings) is GlobalSettingsFragment)
        // Each pair is a start helper and the fragment class expected in the screen it opens.
        // Every start is made from the same settings activity.
        val screens = listOf<Pair<(Context) -> Unit, Class<*>>>(
            SettingsActivity::startThemeSettings to ThemeSettingsFragment::class.java,
            SettingsActivity::startNotifications to NotificationSettingsFragment::class.java,
            SettingsActivity::startSecurity to SecuritySettingsFragment::class.java,
            SettingsActivity::startFolderSettings to FolderManagementFragment::class.java,
            SettingsActivity::startLayoutSettings to LayoutSettingsFragment::class.java,
            SettingsActivity::startFeatureSettings to MessagingSettingsFragment::class.java,
            SettingsActivity::startMmsSettings to MmsConfigurationFragment::class.java,
            SettingsActivity::startAutoReplySettings to AutoReplySettingsFragment::class.java,
            SettingsActivity::startManageAd to ManageAdSettingsFragment::class.java,
            SettingsActivity::startPrivateSettings to PrivateConversationSettingsFragment::class.java,
            SettingsActivity::startBlockSettings to BlacklistSettingFragment::class.java,
            SettingsActivity::startAboutSettings to AboutSettingsFragment::class.java,
            SettingsActivity::startSupportSettings to SupportSettingsFragment::class.java)
        for ((start, fragment) in screens) {
            start(settings)
            // The fragment's class is compared exactly, so a subclass would fail.
            assertEquals(fragment, screen(next(settings)).javaClass)
        }
        // The starred screen is not a framework preference fragment. It sits in the support
        // fragment manager and is checked by simple name.
        SettingsActivity.startStarredSettings(settings)
        val starred = next(settings) as SettingsActivity
        assertEquals("StarListFragment", starred.supportFragmentManager.findFragmentById(R.id.settings_content)!!.javaClass.simpleName)
    }

    @Test
    fun globalRowsStoreAndApplyTheirSettingsAndOpenTheirScreens() {
        val global = openSettings()
        // Signature: written through AppSettings and shown as the summary.
        global.tap(R.string.pref_signature)
        // The signature row opens an AppCompat dialog with an edit_text field, and its positive
        // button saves the text.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.findViewById<android.widget.EditText>(R.id.edit_text)!!.setText("-- Ann")
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("-- Ann", AppSettings.signature)
        assertEquals("-- Ann", screen(global).findPreference(app.getString(R.string.pref_signature)).summary)
        // Phone number: OK stores the typed number, Cancel keeps it.
        for ((number, button) in listOf("5550101111" to DialogInterface.BUTTON_POSITIVE, "5550102222" to DialogInterface.BUTTON_NEGATIVE)) {
            global.tap(R.string.pref_phone_number)
            val edit = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            edit.findViewById<android.widget.EditText>(R.id.edit_text)!!.setText(number)
            edit.getButton(button).performClick()
            idle()
        }
        assertEquals("5550101111", prefs.getString(app.getString(R.string.pref_phone_number), null))
        // Notifications: the system-settings row asks first; OK opens the app's notification settings.
        global.tap(R.string.pref_notification)
        val notifications = next(global)
        // This row asks in a dialog before leaving the app, so nothing is started until OK.
        notifications.tap(R.string.pref_custom_notification)
        assertNull(shadowOf(notifications).nextStartedActivity)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(notifications).nextStartedActivity.action)
        // Strip unicode: a switch, stored.
        global.tap(R.string.pref_strip_unicode)
        // One tap must leave the stored switch true.
        assertTrue(prefs.getBoolean(app.getString(R.string.pref_strip_unicode), false))
        // Rows that open screens: sub-settings (some behind the settings interstitial), backup, premium.
        global.tap(R.string.pref_layout_style)
        assertTrue(screen(next(global)) is LayoutSettingsFragment)
        global.tap(R.string.pref_messaging_category)
        assertTrue(screen(next(global)) is MessagingSettingsFragment)
        global.tap(R.string.pref_security)
        assertTrue(screen(next(global)) is SecuritySettingsFragment)
        global.tap(R.string.pref_app_about)
        assertTrue(screen(next(global)) is AboutSettingsFragment)
        global.tap(R.string.pref_backup_restore_messages)
        // The backup screen is checked by simple name only.
        assertEquals("BackupMessageActivity", next(global).javaClass.simpleName)
        global.tap(R.string.pref_premium_vip)
        assertTrue(next(global) is PremiumActivity)
    }

    @Test
    fun layoutMessagingAdsAndThemeRows() {
        val settings = openSettings()
        settings.tap(R.string.pref_layout_style)
        val layout = next(settings)
        layout.tap(R.string.pref_button_shape)
        // Index 1 of the shape list stores square.
        pick(1)
        assertEquals("square", AppSettings.buttonShape)
        layout.tap(R.string.pref_show_conversation_count)
        assertTrue(AppSettings.showConversationCount)
        layout.tap(R.string.pref_manage_ads)
        val ads = next(layout)
        ads.tap(R.string.pref_select_ad_position)
        pick(0)
        // Index 0 of the position list is the top position.
        assertEquals(AdPosition.TOP, AppSettings.adPosition)
        // The consent stand-in needs no privacy options, so the row is gone.
        assertNull(screen(ads).findPreference(app.getString(R.string.pref_show_ump_privacy_option)))
        ads.tap(R.string.pref_upgrade_to_pro)
        assertTrue(next(ads) is PremiumActivity)

        settings.tap(R.string.pref_messaging_category)
        val messaging = next(settings)
        // Sync right after the import: forced, it brings in the phone's new message.
        phone.sms(1, "5550107001", "Sent after the import", 1_700_000_000_000)
        // The tap is followed by polling for up to 20 s for the new snippet, since the forced sync
        // completes apart from the main looper.
        messaging.tap(R.string.pref_sync_messages)
        assertTrue(AppStart.waitFor(20_000) { DataSource.getAllConversationsAsList(app).any { it.snippet == "Sent after the import" } })
        // The read-receipts row is not on the messaging screen.
        assertNull(screen(messaging).findPreference(app.getString(R.string.pref_mms_read_receipts)))
        messaging.tap(R.string.pref_mms_configuration)
        val mms = next(messaging)
        mms.tap(R.string.pref_convert_to_mms)
        // After one tap the convert-to-MMS setting reads false.
        assertFalse(MmsSettings.convertLongMessagesToMMS)
        messaging.tap(R.string.pref_auto_reply)
        assertTrue(screen(next(messaging)) is AutoReplySettingsFragment)

        settings.tap(R.string.pref_theme_settings)
        val theme = next(settings)
        theme.tap(R.string.pref_font_size)
        // The store's font page, opened by class in the transparent container.
        val font = shadowOf(theme).nextStartedActivity
        // The font page is a fragment named by class in the className extra of the started intent.
        assertEquals(TransparentContainerActivity::class.java.name, font.component!!.className)
        assertEquals("com.soltetix.color.messenger.sms.customize.font.FontFragment", font.getStringExtra("className"))
        theme.tap(R.string.pref_auto_color)
        assertTrue(prefs.getBoolean(app.getString(R.string.pref_auto_color), false))
    }

    @Test
    fun aboutAndSupportRows() {
        val settings = openSettings()
        settings.tap(R.string.pref_app_about)
        val about = next(settings)
        about.tap(R.string.pref_about_app_version)
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // Tapping the version row copies its summary to the clipboard.
        assertEquals(screen(about).findPreference(app.getString(R.string.pref_about_app_version)).summary, clip.getItemAt(0).text)
        // Changelog and open-source licences: list dialogs of res/xml's entries.
        about.tap(R.string.pref_about_changelog)
        var list = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        // The first changelog row holds the version and its bullets as lines of one TextView.
        assertEquals(listOf("1.0", "• Conversations, private box, blacklist, templates and scheduled messages",
            "• Themes, wallpapers, colours, bubbles, avatars and fonts"), (list.getChildAt(0) as TextView).text.lines())
        about.tap(R.string.pref_about_copyright)
        list = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        // Seven licence rows, with row 2's title and licence text checked.
        assertEquals(7, list.adapter.count)
        assertEquals("Glide", list.getChildAt(2).findViewById<TextView>(R.id.title).text.toString())
        assertEquals("BSD, part MIT and Apache 2.0", list.getChildAt(2).findViewById<TextView>(R.id.license).text.toString())
        about.tap(R.string.pref_about_privacy_policy)
        assertEquals(Intent.ACTION_VIEW, shadowOf(about).nextStartedActivity.action)

        settings.tap(R.string.pref_use_support)
        val support = next(settings)
        support.tap(R.string.pref_help_email)
        val email = shadowOf(support).nextStartedActivity
        // Passes either a direct SENDTO intent or a chooser that wraps one in EXTRA_INTENT.
        assertTrue(email.action == Intent.ACTION_SENDTO || email.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action == Intent.ACTION_SENDTO)
    }

    @Test
    fun swipeActionsInviteAndLanguage() {
        val settings = openSettings()
        settings.tap(R.string.pref_swipe_choices)
        val swipe = next(settings) as TransparentContainerActivity
        // The left container opens the swipe choices, and item 1 stores delete for the
        // right-to-left swipe.
        swipe.findViewById<android.view.View>(R.id.left_container).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 1, 0)
        idle()
        assertEquals("delete", prefs.getString(app.getString(R.string.pref_right_to_left_swipe), null))

        // One contact is made available to the invite list.
        FakeContactsProvider.install("Ann" to "5550101001")
        settings.tap(R.string.pref_about_invite)
        val invite = next(settings) as TransparentContainerActivity
        idle()
        val list = invite.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        // The list is measured and laid out by hand at 1000 by 2000 so that row 0 gets a view
        // holder.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Selecting the contact and pressing the fab sends an SMS to its number, seen through the
        // shadow SmsManager.
        invite.findViewById<android.view.View>(R.id.fab).performClick()
        idle()
        @Suppress("DEPRECATION")
        assertEquals("5550101001", shadowOf(android.telephony.SmsManager.getDefault()).lastSentTextMessageParams.destinationAddress)

        settings.tap(R.string.pref_change_language)
        val languages = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 5 of the language list, once confirmed, sets the German locale and restarts from
        // the splash screen.
        languages.listView.performItemClick(null, 5, 0)
        languages.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("de", LocaleUtils.getLocale(settings).language)
        assertTrue(shadowOf(settings).nextStartedActivity.component!!.className == SplashActivity::class.java.name)
    }
}
