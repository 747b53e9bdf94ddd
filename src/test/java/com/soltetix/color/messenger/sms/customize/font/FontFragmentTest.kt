/*
 * Checks the font tab two ways. A bundled font and the largest size chosen in the store must
 * appear on a conversation row of the restarted main screen. Row 0 imports a .ttf: unpaid it
 * starts the premium page, and paid it starts a content picker, whose answer is faked by copying a
 * bundled font into the cache and returning it through receiveResult as a file uri. The teardown
 * clears the premium bought during the tests.
 */
package com.soltetix.color.messenger.sms.customize.font

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.TextView
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import com.soltetix.color.messenger.sms.view.repo.BubbleSeekBar
import com.android.billingclient.api.BillingClient
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.prime.PremiumActivity
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.customize.Store
import com.soltetix.color.messenger.sms.customize.Store.save
import com.soltetix.color.messenger.sms.customize.Store.tab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** A .ttf imported from the phone (premium only) is saved as the app's font. */
// Native graphics load the fonts as a phone does.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FontFragmentTest {

    @After
    fun unpaid() {
        BillingClient.clearPurchasesForTest()
        AppBillingManager.restorePurchase()
        Store.idle()
    }

    @Test
    fun aSavedFontAndSizeAreThoseOfTheConversationRowsAfterTheRestart() {
        // One fake SMS gives the conversation list a row 0 whose name view can be inspected after
        // the restart.
        FakeTelephonyProvider.install().sms(1, "5550108000", "Hello", 1_000, type = 1)
        val (main, store) = Store.fromDrawer()
        val page = store.tab(5).requireView()
        // Row 4 of the font list is the font asserted below as "rubik".
        Store.tapItem(page, R.id.recycler_view, 4)
        // A tap at the bar's right end: the largest size.
        val bar = page.findViewById<BubbleSeekBar>(R.id.bubbleSeekBar)
        // Down and up share one timestamp; x at width minus 1 is the last pixel inside the bar.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            bar.onTouchEvent(MotionEvent.obtain(time, time, it, bar.width - 1f, bar.height / 2f, 0))
        }
        store.save()

        // follow builds the main screen that the save started; settle lets it finish starting
        // before the list is read.
        val again = AppStart.follow(main) as MainMessengerActivity
        AppStart.settle()
        val list = again.navController.conversationListFragment!!.recyclerView!!
        // The rows bind asynchronously, so the test waits up to 10 s for row 0 to exist.
        Store.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val name = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.name)
        assertEquals("rubik", FontDataManager.currentFont)
        // assertSame requires the row to use the very Typeface instance the manager hands out, not
        // just an equal one.
        assertSame(FontDataManager.getRegularTypeface(again, false), name.typeface)
        // The expected size is 20 sp converted with the restarted screen's display metrics, for
        // example 40 px at a density of 2, with a tolerance of 0.01 px.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, again.resources.displayMetrics), name.textSize, 0.01f)
    }

    @Test
    fun anImportedFontIsPremiumAndIsSavedAsTheAppFont() {
        val store = Store.fromDrawer().second
        // Row 0 imports a font: unpaid, it opens the premium page.
        Store.tapItem(store.tab(5).requireView(), R.id.recycler_view, 0)
        assertNotNull(Store.started(store, PremiumActivity::class.java))

        BillingClient.purchaseForTest(BillingClient.SkuType.INAPP, AppBillingManager.PREMIUM_IAP_SKU)
        Store.idle()
        // Leaving for tab 4 and returning means the paid tap lands on the font page as shown after
        // the purchase, not on the one opened while unpaid.
        store.tab(4)
        Store.tapItem(store.tab(5).requireView(), R.id.recycler_view, 0)
        // nextStartedActivity consumes the picker intent, which receiveResult answers below.
        val pick = shadowOf(store).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val ttf = File(store.cacheDir, "picked.ttf")
        store.assets.open("fonts/rubik/Regular.ttf").use { input -> ttf.outputStream().use { input.copyTo(it) } }
        shadowOf(store).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(ttf)))
        Store.idle()

        store.save()
        assertEquals(FontDataManager.LOCAL_FONT_KEY, FontDataManager.currentFont)
        // Only sizes are compared: the imported file must have been copied in full to the
        // manager's local path.
        assertEquals(ttf.readBytes().size, File(FontDataManager.localPath!!).readBytes().size)

        // The store opens again over the imported font, and a second one imported replaces it.
        val first = FontDataManager.getRegularTypeface(store, false)
        val again = Store.fromDrawer().second
        Store.tapItem(again.tab(5).requireView(), R.id.recycler_view, 0)
        val repick = shadowOf(again).nextStartedActivity
        // The same cache file is overwritten with a different font, so the second import returns
        // the same uri with new content.
        again.assets.open("fonts/lato/Regular.ttf").use { input -> ttf.outputStream().use { input.copyTo(it) } }
        shadowOf(again).receiveResult(repick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(ttf)))
        Store.idle()
        again.save()
        assertNotSame(first, FontDataManager.getRegularTypeface(again, false))
    }
}
