package com.soltetix.color.messenger.sms.business

import android.os.Looper
import android.view.View
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.nativead.NativeAdView
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.config.AppConfigManager
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The premium state (billing stand-in: unpaid unless the test buys) gates the premium offer and the ads (the unpaid offer is the main screen's test). */
@RunWith(RobolectricTestRunner::class)
class PremiumGateTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun adsAllowedByTheConfiguration() {
        idle()
        AppConfigManager.isShowListNative = true
        PreferencesUtils.getDefault().putLong("pref_key_app_install_millis", System.currentTimeMillis() - 86_400_000L)
    }

    @After
    fun unpaidAgain() {
        AppConfigManager.isShowListNative = false
        BillingClient.clearPurchasesForTest()
        AppBillingManager.restorePurchase()
        idle()
    }

    @Test
    fun aPremiumUserGetsNeitherTheOfferNorAds() {
        BillingClient.purchaseForTest(BillingClient.SkuType.INAPP, AppBillingManager.PREMIUM_IAP_SKU)
        idle()
        val main = AppStart.mainScreen()
        // The ads SDK answers from the background within a second or two when it is started.
        val end = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        assertFalse(shadowOf(main).optionsMenu.findItem(R.id.menu_vip).isVisible)
        val container = main.adViewGroupBottom
        assertEquals(View.GONE, container.visibility)
        assertFalse((0 until container.childCount).any { container.getChildAt(it) is NativeAdView })
    }
}
