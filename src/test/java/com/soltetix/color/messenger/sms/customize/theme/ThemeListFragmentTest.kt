/*
 * Tests the theme grid on the store's first tab. Grid positions are taken from the themes sorted
 * by themeIndex, and a helper scrolls and idles until a cell's view holder exists. One test
 * applies a free theme and checks every data manager it touches. Another applies a picture theme
 * and a live theme and inspects the restarted main screen's layers. The last covers the VIP path
 * through the reward dialog, the premium page and a purchase.
 */
package com.soltetix.color.messenger.sms.customize.theme

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.video.widget.TextureVideoView
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.activity.prime.PremiumActivity
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.customize.Store
import com.soltetix.color.messenger.sms.customize.Store.tab
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.customize.ThemeStoreActivity
import com.soltetix.color.messenger.sms.customize.avatar.AvatarDataManager
import com.soltetix.color.messenger.sms.customize.font.FontDataManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The grid of the 42 themes; a free theme is applied to the whole app, a VIP one is unlocked by a rewarded ad or premium. */
// The theme bubbles are nine-patch pictures, which the native graphics decode.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemeListFragmentTest {

    @After
    fun unpaid() {
        BillingClient.clearPurchasesForTest()
        AppBillingManager.restorePurchase()
        Store.idle()
    }

    /**
     * Recomputed on each read from the manager's map; the position helpers rely on the grid
     * listing themes in this order.
     */
    private val sorted get() = ThemeDataManager.getThemeList().values.sortedBy { it.themeIndex }

    /**
     * tab(0) selects the first tab on every call, so grid() also brings the store back to the
     * themes.
     */
    private fun ThemeStoreActivity.grid() = tab(0).requireView().findViewById<RecyclerView>(R.id.recycler)

    private fun RecyclerView.cell(key: String): View {
        // An unknown key gives -1, and the !! below then fails.
        val position = sorted.indexOfFirst { it.key == key }
        scrollToPosition(position)
        Store.idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aFreeThemeIsAppliedToTheAppWhichIsRecreated() {
        val (main, store) = Store.fromDrawer()
        val grid = store.grid()
        assertEquals(42, grid.adapter!!.itemCount)
        // A custom avatar is set first so that hasCustomAvatar being false afterwards shows that
        // applying the theme clears it.
        AvatarDataManager.avatarUrl = "avatars/avatar_love.webp"

        val cell = grid.cell("rose")
        // The first click only marks the cell (mask shown); the set button applies the theme.
        cell.performClick()
        assertEquals(View.VISIBLE, cell.findViewById<View>(R.id.mask).visibility)
        cell.findViewById<View>(R.id.set).performClick()
        Store.idle()

        val rose = sorted.first { it.key == "rose" }
        assertTrue(store.isFinishing)
        assertEquals(rose.id, ThemeDataManager.currentIndex)
        assertEquals(rose.contentColors.toolbarColor, ThemeColorUtils.toolbarColor())
        // Applying "rose" must also switch the app font to "belanosima".
        assertEquals("belanosima", FontDataManager.currentFont)
        assertFalse(AvatarDataManager.hasCustomAvatar())
        assertEquals(rose.avatar[0], ThemeDataManager.currentThemeModel().avatar[0])
        assertNotNull(ThemeDataManager.themeBubbleIn)
        assertEquals(rose.wallpaper, ThemeDataManager.currentThemeModel().wallpaper)
        assertNotNull(Store.started(main, MainMessengerActivity::class.java))
    }

    /** Applies the theme [key] from the store; returns the restarted main screen and its video wallpaper layer. */
    private fun apply(key: String): Pair<MainMessengerActivity, TextureVideoView> {
        val (main, store) = Store.fromDrawer()
        store.grid().cell(key).apply { performClick() }.findViewById<View>(R.id.set).performClick()
        // follow builds the main screen that applying the theme restarted.
        val restarted = AppStart.follow(main) as MainMessengerActivity
        Store.idle()
        // The first child of the content root holds the wallpaper layers, and child 1 is the video
        // view.
        val layers = restarted.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return restarted to layers.getChildAt(1) as TextureVideoView
    }

    @Test
    fun anImageThemeShowsItsWallpaperAndALiveThemePlaysItsVideo() {
        val (main, video) = apply("neon")
        assertEquals(View.GONE, video.visibility)
        val root = main.window.decorView
        // The whole decor view is drawn into a bitmap so single pixels of the rendered screen can
        // be read.
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val wallpaper = BitmapFactory.decodeStream(main.assets.open(sorted.first { it.key == "neon" }.wallpaper))
        // Below the empty list, left of the compose button.
        assertEquals(wallpaper.getPixel(wallpaper.width / 2, wallpaper.height / 2), screen.getPixel(root.width / 4, root.height * 4 / 5))

        val (_, live) = apply("fish")
        assertEquals(View.VISIBLE, live.visibility)
        // The video uri is a private field, so reflection makes it accessible to read it.
        val uri = TextureVideoView::class.java.getDeclaredField("uri").apply { isAccessible = true }.get(live) as Uri
        // The video is addressed by its raw resource id, so the uri's last segment is that id
        // written as a decimal number.
        assertEquals(R.raw.theme_fish_livewallpaper.toString(), uri.lastPathSegment)
        assertTrue(main.resources.openRawResourceFd(R.raw.theme_fish_livewallpaper).length > 0)
    }

    @Test
    fun aVipThemeOpensTheRewardDialogOrPremiumAndPremiumUnlocksAll() {
        val store = Store.fromDrawer().second
        var cell = store.grid().cell("future")
        assertEquals(View.VISIBLE, cell.findViewById<View>(R.id.vip).visibility)
        cell.performClick()
        // While unpaid, a VIP cell is not marked by the click; the reward dialog opens instead.
        assertEquals(View.GONE, cell.findViewById<View>(R.id.mask).visibility)
        // The dialog's other way out is the premium page.
        Store.rewardDialog(store)!!.dialog!!.findViewById<View>(R.id.remove_ad_container).performClick()
        Store.idle()
        assertNotNull(Store.started(store, PremiumActivity::class.java))
        // Choosing the premium page also closes the reward dialog.
        assertNull(Store.rewardDialog(store))

        // The same cell opens the dialog again; after the reward the dialog is gone and the next
        // click marks the cell.
        cell.performClick()
        Store.watchRewardAd(store)
        assertNull(Store.rewardDialog(store))
        cell.performClick()
        assertEquals(View.VISIBLE, cell.findViewById<View>(R.id.mask).visibility)

        // Premium: every theme is free, with no VIP badge.
        BillingClient.purchaseForTest(BillingClient.SkuType.INAPP, AppBillingManager.PREMIUM_IAP_SKU)
        Store.idle()
        // The cell is looked up again because grid() reselects the tab and the badge must be read
        // from the cell as bound after the purchase.
        cell = store.grid().cell("sea")
        assertEquals(View.GONE, cell.findViewById<View>(R.id.vip).visibility)
        cell.performClick()
        assertEquals(View.VISIBLE, cell.findViewById<View>(R.id.mask).visibility)
    }
}
