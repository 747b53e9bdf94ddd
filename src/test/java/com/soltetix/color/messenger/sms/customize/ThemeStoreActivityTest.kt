package com.soltetix.color.messenger.sms.customize

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.customize.Store.save
import com.soltetix.color.messenger.sms.customize.Store.saveShown
import com.soltetix.color.messenger.sms.customize.Store.tab
import com.soltetix.color.messenger.sms.customize.avatar.AvatarDataManager
import com.soltetix.color.messenger.sms.customize.avatar.AvatarFragment
import com.soltetix.color.messenger.sms.customize.bubble.BubbleFragment
import com.soltetix.color.messenger.sms.customize.color.ColorFragment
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

/** C1: the store's seven tabs; Save shows once the open tab changes, saves that tab, and the app is recreated. */
@RunWith(RobolectricTestRunner::class)
class ThemeStoreActivityTest {

    @Test
    fun tabsOpenTheirScreensAndSaveAppliesTheOpenTab() {
        val (main, store) = Store.fromDrawer()
        val screens = listOf(ThemeListFragment::class, WallpaperFragment::class, ColorFragment::class, BubbleFragment::class,
            AvatarFragment::class, FontFragment::class, RingtoneFragment::class)
        screens.forEachIndexed { i, cls -> assertEquals(cls.java, store.tab(i).javaClass) }

        val avatars = store.tab(4)
        assertFalse(store.saveShown())
        Store.tapItem(avatars.requireView(), R.id.recycler_view, 2)
        assertTrue(store.saveShown())
        // Another tab hides Save until that tab changes.
        store.tab(5)
        assertFalse(store.saveShown())

        Store.tapItem(store.tab(4).requireView(), R.id.recycler_view, 2)
        store.save()
        assertEquals("avatars/avatar_love.webp", AvatarDataManager.avatarUrl)
        assertFalse(store.saveShown())
        // The main screen starts itself again (with the rating prompt's flag).
        val again = Store.started(main, MainMessengerActivity::class.java)!!
        assertTrue(again.getBooleanExtra("key_rate", false))
    }
}
