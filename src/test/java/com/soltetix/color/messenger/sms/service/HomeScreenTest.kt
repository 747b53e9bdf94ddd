/*
 * Checks three home-screen entry points: a pinned shortcut to an open conversation, the widget
 * reload when the main screen stops, and the driving-mode quick-settings tile. A custom
 * AppWidgetManager shadow is installed for the whole class through @Config. It answers
 * getAppWidgetIds from a static list the test fills and records each
 * notifyAppWidgetViewDataChanged call, so the widget test only needs to place an id and read back
 * the reloads. The activity and the tile service are driven through Robolectric's builders.
 */
package com.soltetix.color.messenger.sms.service

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Looper
import android.service.quicksettings.Tile
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.MimeType
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.service.widget.MessengerAppWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager

/** A conversation's home-screen shortcut, the widget refresh and the driving-mode tile. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HomeScreenTest.RecordingAppWidgetManager::class])
class HomeScreenTest {
    private val context = RuntimeEnvironment.getApplication()

    /** One widget host for every context (the platform stand-in keeps one per context), recording reload requests. */
    @Implements(AppWidgetManager::class)
    class RecordingAppWidgetManager : ShadowAppWidgetManager() {
        // Returns the placed ids whatever the provider, so the app finds the widget the test
        // placed.
        @Implementation
        override fun getAppWidgetIds(provider: ComponentName): IntArray = placed.toIntArray()

        // Records one (widget id, view id) pair per id and reloads nothing.
        @Implementation
        fun notifyAppWidgetViewDataChanged(ids: IntArray, viewId: Int) { reloads += ids.map { it to viewId } }

        // Static lists shared by every instance of the shadow; nothing here clears them between
        // tests, which is why the widget test checks with contains.
        companion object {
            val placed = ArrayList<Int>()
            val reloads = ArrayList<Pair<Int, Int>>()
        }
    }

    /**
     * Runs the main looper's queued tasks so work the activity posted gets done.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Inserts one text message for the number; the returned id is what the tests use as the
     * conversation id.
     */
    private fun conversationWith(number: String) = DataSource.insertMessage(Message().apply {
        data = "see you"; mimeType = MimeType.TEXT_PLAIN; timestamp = 1
    }, number, context)

    /** The main screen again after the first start, as a notification or widget row opens it. */
    private fun mainScreen(intent: Intent = Intent(context, MainMessengerActivity::class.java)) =
        AppStart.mainScreen().let { Robolectric.buildActivity(MainMessengerActivity::class.java, intent).setup() }

    @Test
    fun anOpenConversationIsPinnedToTheHomeScreen() {
        AppStart.mainScreen()
        val conversationId = conversationWith("5550100007")
        // The extra names the conversation the activity should open.
        val main = Robolectric.buildActivity(MainMessengerActivity::class.java, Intent(context, MainMessengerActivity::class.java)
            .putExtra(MainMessengerActivity.EXTRA_CONVERSATION_ID, conversationId)).setup().get()
        // The list loads in the background, then opens the conversation the intent names.
        val end = System.currentTimeMillis() + 3_000
        // Polls for up to 3 s, sleeping 20 ms before each looper idle, because the list loads off
        // the main thread; after a timeout the menu click below still runs.
        while (main.navController.findMessageListFragment() == null && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        // The conversation menu's "add to home screen", as the main screen routes the menu's ids.
        main.navController.drawerItemClicked(R.id.menu_add_home_screen)
        // single() asserts that exactly one shortcut is pinned.
        val shortcut = main.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.single()
        assertEquals("conversation_$conversationId", shortcut.id)
        // A default of -1 makes a missing extra fail the comparison instead of matching an id.
        assertEquals(conversationId, shortcut.intent!!.getLongExtra(MainMessengerActivity.EXTRA_CONVERSATION_ID, -1))
    }

    @Test
    fun leavingTheMainScreenReloadsThePlacedWidget() {
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val id = widgets.createWidget(MessengerAppWidgetProvider::class.java, R.layout.widget_shortcuts)
        // Must be added by hand, since getAppWidgetIds reads only this list.
        RecordingAppWidgetManager.placed += id
        // Pausing then stopping leaves the main screen; the reload has to be recorded by the time
        // stop returns.
        mainScreen().pause().stop()
        assertTrue(RecordingAppWidgetManager.reloads.contains(id to R.id.widget_list))
    }

    @Test
    fun theTileShowsAndSwitchesDrivingMode() {
        // Only create() runs; onStartListening is called by hand, as the system does when the tile
        // is shown.
        val tile = Robolectric.buildService(DrivingModeSettingTile::class.java).create().get()
        tile.onStartListening()
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        assertEquals(context.getString(R.string.driving_mode), tile.qsTile.label)
        tile.onClick()
        assertTrue(AppSettings.drivingMode)
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)
        // A second click turns the setting back off, so it no longer reads as on.
        tile.onClick()
        assertFalse(AppSettings.drivingMode)
    }
}
