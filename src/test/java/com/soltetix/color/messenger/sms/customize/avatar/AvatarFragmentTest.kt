package com.soltetix.color.messenger.sms.customize.avatar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.customize.Store
import com.soltetix.color.messenger.sms.customize.Store.save
import com.soltetix.color.messenger.sms.customize.Store.saveShown
import com.soltetix.color.messenger.sms.customize.Store.tab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A VIP avatar is taken only after its rewarded ad, then saved; premium takes any avatar, with no VIP badge. */
@RunWith(RobolectricTestRunner::class)
class AvatarFragmentTest {

    @After
    fun unpaid() {
        BillingClient.clearPurchasesForTest()
        AppBillingManager.restorePurchase()
        Store.idle()
    }

    private fun RecyclerView.badge(position: Int): Int {
        scrollToPosition(position)
        Store.idle()
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.vip_iv).visibility
    }

    @Test
    fun aVipAvatarIsUnlockedByTheRewardOrPremiumAndSaved() {
        val store = Store.fromDrawer().second
        val screen = store.tab(4).requireView()
        val grid = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Row 1 (avatar_led) is VIP: a tap opens the reward dialog instead of choosing it.
        assertEquals(View.VISIBLE, grid.badge(1))
        Store.tapItem(screen, R.id.recycler_view, 1)
        assertFalse(store.saveShown())
        Store.watchRewardAd(store)
        Store.tapItem(screen, R.id.recycler_view, 1)
        assertTrue(store.saveShown())
        store.save()
        assertEquals("avatars/avatar_led.webp", AvatarDataManager.avatarUrl)

        // Premium: the other VIP avatars lose their badge and are chosen at once.
        val vip = AvatarDataManager.avatarList.indexOfLast { it.isVip }
        BillingClient.purchaseForTest(BillingClient.SkuType.INAPP, AppBillingManager.PREMIUM_IAP_SKU)
        Store.idle()
        assertEquals(View.GONE, grid.badge(vip))
        Store.tapItem(screen, R.id.recycler_view, vip)
        assertNull(Store.rewardDialog(store))
        assertTrue(store.saveShown())
    }
}
