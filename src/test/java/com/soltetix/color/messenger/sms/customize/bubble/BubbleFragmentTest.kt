/*
 * Works the bubble tab through its nested fragments: the style grid, the colour page, and the
 * colour panel with its common colours, each found by class among child fragments. Rows are
 * located by bubble id in the style adapter's list. A VIP bubble is tried unpaid, then a free
 * style with a received colour is saved, then the VIP bubble is tried with premium bought.
 */
package com.soltetix.color.messenger.sms.customize.bubble

import android.view.View
import com.android.billingclient.api.BillingClient
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.customize.Store
import com.soltetix.color.messenger.sms.customize.Store.save
import com.soltetix.color.messenger.sms.customize.Store.saveShown
import com.soltetix.color.messenger.sms.customize.Store.tab
import com.soltetix.color.messenger.sms.customize.bubble.color.CommonColorFragment
import com.soltetix.color.messenger.sms.customize.bubble.color.SelectColorFragment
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

/** A solid bubble style from the grid, its received colour from the colour page, saved; VIP theme bubbles need the reward or premium. */
// The bubbles are nine-patch pictures, which the native graphics decode.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BubbleFragmentTest {

    /**
     * Clearing the test purchases and restoring undoes the premium bought at the end of the test
     * before the next test runs.
     */
    @After
    fun unpaid() {
        BillingClient.clearPurchasesForTest()
        AppBillingManager.restorePurchase()
        Store.idle()
    }

    @Test
    fun aStyleAndItsColourAreSavedAndVipBubblesNeedTheRewardOrPremium() {
        val store = Store.fromDrawer().second
        val bubble = store.tab(3)
        val styles = bubble.childFragmentManager.fragments.filterIsInstance<BubbleStyleFragment>().single()
        val list = styles.mBubbleStyleAdapter!!.getMBubbleList()
        // While unpaid, tapping "sea" opens the reward dialog instead of choosing it, so after the
        // dialog is dismissed there is no change to save.
        Store.tapItem(styles.requireView(), R.id.recycler_view, list.indexOfFirst { it.id == "sea" })
        assertNotNull(Store.rewardDialog(store))
        Store.rewardDialog(store)!!.dismiss()
        assertFalse(store.saveShown())

        Store.tapItem(styles.requireView(), R.id.recycler_view, list.indexOfFirst { it.id == "system2" })
        assertTrue(store.saveShown())
        val colorPage = bubble.childFragmentManager.fragments.filterIsInstance<BubbleColorFragment>().single()
        // Tapping the received-colour entry adds the SelectColorFragment panel to the bubble
        // fragment's children, which is why it is looked up only after this click and an idle.
        colorPage.requireView().findViewById<View>(R.id.bubble_color_received).performClick()
        Store.idle()
        val panel = bubble.childFragmentManager.fragments.filterIsInstance<SelectColorFragment>().single()
        val common = panel.childFragmentManager.fragments.filterIsInstance<CommonColorFragment>().single()
        // Row 3 of the common colours is the colour asserted below against bubble_text_color_4.
        Store.tapItem(common.requireView(), R.id.recycler_view, 3)

        // Here save waits for the bubble manager to report "system2" instead of waiting for an
        // activity start.
        store.save { BubbleDataManager.getBubble()?.id == "system2" }
        val saved = BubbleDataManager.getBubble()!!
        assertEquals("system2", saved.id)
        assertEquals(store.getColor(R.color.bubble_text_color_4), saved.receiveBgColor)

        // Premium: the VIP bubble is chosen at once.
        BillingClient.purchaseForTest(BillingClient.SkuType.INAPP, AppBillingManager.PREMIUM_IAP_SKU)
        Store.idle()
        // The list captured before the purchase still gives the position of "sea"; this time the
        // tap chooses it at once.
        Store.tapItem(styles.requireView(), R.id.recycler_view, list.indexOfFirst { it.id == "sea" })
        assertNull(Store.rewardDialog(store))
        assertTrue(store.saveShown())
    }
}
