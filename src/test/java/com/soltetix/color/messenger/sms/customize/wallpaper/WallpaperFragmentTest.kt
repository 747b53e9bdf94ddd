package com.soltetix.color.messenger.sms.customize.wallpaper

import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.activity.prime.PremiumActivity
import com.soltetix.color.messenger.sms.customize.Store
import com.soltetix.color.messenger.sms.customize.Store.save
import com.soltetix.color.messenger.sms.customize.Store.saveShown
import com.soltetix.color.messenger.sms.customize.Store.tab
import com.soltetix.color.messenger.sms.customize.wallpaper.list.WallpaperListActivity
import com.soltetix.color.messenger.sms.data.pojo.wallpaper.WallpaperType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A wallpaper picture from the list (or a colour, a gradient), its brightness and blur, saved to a file. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperFragmentTest {

    @Test
    fun aPictureFromTheListIsAdjustedAndSavedAsTheWallpaper() {
        val (main, store) = Store.fromDrawer()
        val screen = store.tab(1).requireView()
        screen.findViewById<View>(R.id.itemPictureSelect).performClick()
        val list = AppStart.follow(store) as WallpaperListActivity
        Store.idle()
        // Tile 1 is the first picture (tile 0 imports one from the gallery); it is taken once its thumbnail shows.
        Store.tapItem(list.window.decorView, R.id.wallpaper_list, 1)
        Store.idle()
        val tile = list.findViewById<RecyclerView>(R.id.wallpaper_list).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.VISIBLE, tile.findViewById<View>(R.id.layout_check).visibility)
        assertTrue(list.isFinishing)
        assertTrue(store.saveShown())
        screen.findViewById<SeekBar>(R.id.seekBarBrightness).progress = 30

        // A file where the wallpaper folder should be makes the write fail: a toast says so, the app is not restarted and Save shows again.
        val folder = File(store.filesDir, "wallpaper").apply { deleteRecursively(); writeText("") }
        store.save { ShadowToast.getTextOfLatestToast() == store.getString(R.string.failed) }
        assertEquals(store.getString(R.string.failed), ShadowToast.getTextOfLatestToast())
        assertNull(Store.started(main, MainMessengerActivity::class.java))
        assertTrue(store.saveShown())
        folder.delete()

        store.save()
        val saved = File(WallpaperDataManager.wallpaperUrl)
        assertTrue(saved.exists() && saved.parentFile == File(store.filesDir, "wallpaper"))
        assertEquals(WallpaperType.TYPE_PICTURE.ordinal, WallpaperDataManager.wallpaperType)
        assertNotNull(Store.started(main, MainMessengerActivity::class.java))
    }

    @Test
    fun aColourOrGradientIsSavedAsPickedWithItsDarkFlag() {
        val store = Store.fromDrawer().second
        val screen = store.tab(1).requireView()
        screen.findViewById<View>(R.id.itemPictureSelect).performClick()
        val list = AppStart.follow(store) as WallpaperListActivity
        Store.tapItem(list.window.decorView, R.id.wallpaper_list, 1)
        screen.findViewById<SeekBar>(R.id.seekBarBrightness).progress = 40
        Store.waitFor { WallpaperDataManager.isDarkWallpaper }
        assertTrue(WallpaperDataManager.isDarkWallpaper)

        // A light colour (materialYellowDark, row 6): saved as picked, not darkened, and the wallpaper counts as light.
        screen.findViewById<View>(R.id.itemColorSelect).performClick()
        Store.tapItem(screen, R.id.rcColor, 6)
        store.save()
        val saved = BitmapFactory.decodeFile(WallpaperDataManager.wallpaperUrl)
        assertEquals(Color.parseColor("#FBC02D"), saved.getPixel(saved.width / 2, saved.height / 2))
        Store.waitFor { !WallpaperDataManager.isDarkWallpaper }
        assertFalse(WallpaperDataManager.isDarkWallpaper)

        // A dark gradient (#2b5877 to #4e4377, row 11) counts as dark.
        screen.findViewById<View>(R.id.itemGradientSelect).performClick()
        Store.tapItem(screen, R.id.rcGradient, 11)
        Store.waitFor { WallpaperDataManager.isDarkWallpaper }
        assertTrue(WallpaperDataManager.isDarkWallpaper)
    }

    @Test
    fun galleryImportIsPremiumAndACustomColourNeedsARewardedAd() {
        val store = Store.fromDrawer().second
        val screen = store.tab(1).requireView()
        screen.findViewById<View>(R.id.itemPictureSelect).performClick()
        val list = AppStart.follow(store) as WallpaperListActivity
        Store.tapItem(list.window.decorView, R.id.wallpaper_list, 0)
        assertNotNull(Store.started(list, PremiumActivity::class.java))
        list.finish()

        // The colour wheel (first in the colour list) opens the picker only after the reward.
        screen.findViewById<View>(R.id.itemColorSelect).performClick()
        Store.tapItem(screen, R.id.rcColor, 0)
        Store.watchRewardAd(store)
        assertNotNull(Store.colorPicker())
    }
}
