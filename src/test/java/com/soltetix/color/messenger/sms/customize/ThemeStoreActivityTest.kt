/*
 * Opens the theme store from the main screen's drawer through the Store helpers and checks what
 * happens when a tab is changed. The first test walks the tabs in order, then saves an avatar pick
 * and inspects the main screen's restart. The second test changes the avatar, colour and bubble
 * tabs in turn and applies each through the dialog that back opens. Results are read from the
 * static data managers once the store's background work has been waited out.
 */
package com.soltetix.color.messenger.sms.customize

import android.graphics.Color
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.customize.Store.save
import com.soltetix.color.messenger.sms.customize.Store.saveShown
import com.soltetix.color.messenger.sms.customize.Store.tab
import com.soltetix.color.messenger.sms.customize.avatar.AvatarDataManager
import com.soltetix.color.messenger.sms.customize.avatar.AvatarFragment
import com.soltetix.color.messenger.sms.customize.bubble.BubbleDataManager
import com.soltetix.color.messenger.sms.customize.bubble.BubbleFragment
import com.soltetix.color.messenger.sms.customize.bubble.BubbleStyleFragment
import com.soltetix.color.messenger.sms.customize.color.ColorDataManager
import com.soltetix.color.messenger.sms.customize.color.ColorFragment
import com.soltetix.color.messenger.sms.customize.color.ConversationListColorsFragment
import com.soltetix.color.messenger.sms.customize.font.FontFragment
import com.soltetix.color.messenger.sms.customize.ringtone.RingtoneFragment
import com.soltetix.color.messenger.sms.customize.theme.ThemeListFragment
import com.soltetix.color.messenger.sms.customize.wallpaper.WallpaperFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The store's seven tabs; Save shows once the open tab changes, saves that tab, and the app is recreated. */
@RunWith(RobolectricTestRunner::class)
class ThemeStoreActivityTest {

    @Test
    fun tabsOpenTheirScreensAndSaveAppliesTheOpenTab() {
        val (main, store) = Store.fromDrawer()
        val screens = listOf(ThemeListFragment::class, WallpaperFragment::class, ColorFragment::class, BubbleFragment::class,
            AvatarFragment::class, FontFragment::class, RingtoneFragment::class)
        // Tab i must open the fragment class at position i of screens, so this list is the tab
        // order and any reordering of tabs fails here.
        screens.forEachIndexed { i, cls -> assertEquals(cls.java, store.tab(i).javaClass) }

        val avatars = store.tab(4)
        assertFalse(store.saveShown())
        // Row 2 of the avatar grid is the avatar asserted below as avatars/avatar_love.webp.
        Store.tapItem(avatars.requireView(), R.id.recycler_view, 2)
        assertTrue(store.saveShown())
        // Another tab hides Save until that tab changes.
        store.tab(5)
        assertFalse(store.saveShown())

        // The row is tapped again after coming back to tab 4, so the save below acts on a change
        // made on the tab that is open.
        Store.tapItem(store.tab(4).requireView(), R.id.recycler_view, 2)
        // With its default condition, save waits until some activity start is queued, which is the
        // main screen's restart checked below.
        store.save()
        assertEquals("avatars/avatar_love.webp", AvatarDataManager.avatarUrl)
        assertFalse(store.saveShown())
        // The main screen starts itself again (with the rating prompt's flag).
        val again = Store.started(main, MainMessengerActivity::class.java)!!
        assertTrue(again.getBooleanExtra("key_rate", false))
    }

    /** Back on a changed tab offers to save it and its "Apply" saves it (avatar, colours, bubble); back on an unchanged tab closes the store. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun backOnAChangedTabOffersToSaveIt() {
        val store = Store.fromDrawer().second
        val avatars = store.tab(4)
        Store.tapItem(avatars.requireView(), R.id.recycler_view, 2)
        store.onBackPressed()
        Store.tapPositive()
        // The avatar is written in the background, so the test polls the manager before it asserts
        // rather than reading it straight after Apply.
        Store.waitFor { AvatarDataManager.avatarUrl == "avatars/avatar_love.webp" }
        assertEquals("avatars/avatar_love.webp", AvatarDataManager.avatarUrl)

        // single() fails unless the colours tab hosts exactly one ConversationListColorsFragment
        // among its child fragments.
        val colours = store.tab(2).childFragmentManager.fragments.filterIsInstance<ConversationListColorsFragment>().single()
        Store.tapItem(colours.requireView(), R.id.recycler_view, 0)
        Store.colorPicker()!!.selectByHsvColor(Color.rgb(30, 144, 255))
        // The expected colour is read back from the picker after selection, so the check compares
        // against what the picker reports, not the RGB passed in.
        val picked = Store.colorPicker()!!.color
        // The first positive tap closes the picker; the second, after back, is the save dialog's
        // Apply.
        Store.tapPositive()
        store.onBackPressed()
        Store.tapPositive()
        assertEquals(picked, ColorDataManager.getAppColors()!!.toolbarColor)

        val styles = store.tab(3).childFragmentManager.fragments.filterIsInstance<BubbleStyleFragment>().single()
        // The row is found by the bubble id "system2" in the adapter's list, not by a fixed
        // position.
        Store.tapItem(styles.requireView(), R.id.recycler_view, styles.mBubbleStyleAdapter!!.getMBubbleList().indexOfFirst { it.id == "system2" })
        store.onBackPressed()
        Store.tapPositive()
        Store.waitFor { BubbleDataManager.getBubble()?.id == "system2" }
        assertEquals("system2", BubbleDataManager.getBubble()?.id)

        // Tab 4 was already saved in this test, so nothing is pending there, and isFinishing shows
        // that back closed the store without a dialog.
        store.tab(4)
        store.onBackPressed()
        assertTrue(store.isFinishing)
    }
}
