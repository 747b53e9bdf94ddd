/*
 * Checks the ads a non-premium user sees: a native ad under the conversation list, a native ad
 * inside a conversation plus an interstitial when leaving it, and the reward-unlock dialog's two
 * choices. Each test moves the install time a day back, so the ten-minute wait after install has
 * passed, and then waits until AppAdManager.canLoadAds reports the SDK ready. Display counters
 * kept in default preferences prove each ad was shown. The AppConfigManager switches set by
 * @Before are reset in @After together with the billing purchases, so state does not leak between
 * tests that share the application singletons.
 */
package com.soltetix.color.messenger.sms.business

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.android.billingclient.api.BillingClient
import com.facebook.shimmer.ShimmerFrameLayout
import androidx.fragment.app.DialogFragment
import com.google.android.gms.ads.nativead.NativeAdView
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.activity.prime.PremiumActivity
import com.soltetix.color.messenger.sms.business.ads.utils.AdUnitId
import com.soltetix.color.messenger.sms.config.AppConfigManager
import com.soltetix.color.messenger.sms.dialog.RewardUnlockDialog
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens
import com.soltetix.color.messenger.sms.fragment.message.ThreadScreens.laidOut
import com.soltetix.color.messenger.sms.messages.FakeTelephonyProvider
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ads a non-premium user meets on the screens, over the ads stand-in. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Runs everything queued on the main looper, where ad and billing callbacks arrive.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The main screen of a user who installed the app a day ago (ads wait ten minutes after install). */
    private fun mainScreen(): MainMessengerActivity {
        // 86,400,000 ms is one day, well past the ten-minute wait after install.
        PreferencesUtils.getDefault().putLong("pref_key_app_install_millis", System.currentTimeMillis() - 86_400_000L)
        // Waits up to 20 seconds for the ads SDK, which starts in the background.
        return AppStart.mainScreen().also { AppStart.waitFor(20_000) { AppAdManager.canLoadAds() } }
    }

    /** As a remote configuration would, once the defaults are applied at start. */
    @Before
    fun allowListAds() {
        // Idles first so start-up work that applies the configuration defaults finishes before the
        // switch is set and cannot overwrite it.
        idle()
        AppConfigManager.isShowListNative = true
    }

    @After
    fun defaults() {
        AppConfigManager.isShowListNative = false
        AppConfigManager.isShowChatNative = false
        AppConfigManager.isShowChatInter = false
        BillingClient.clearPurchasesForTest()
        // A restore with no purchases ends premium, so the next test starts unpaid.
        AppBillingManager.restorePurchase()
        idle()
    }

    @Test
    fun theConversationListShowsANativeAdBelowItAndCountsIt() {
        val main = mainScreen()
        val container = main.adViewGroupBottom
        // The native ad view is added to the bottom container only after it loads, so the test
        // polls for it.
        AppStart.waitFor(20_000) { (0 until container.childCount).any { container.getChildAt(it) is NativeAdView } }
        assertEquals(View.VISIBLE, container.visibility)
        // Showing the list ad raises this counter once.
        assertEquals(1, PreferencesUtils.getDefault().getInt("pref_list_native_display_count", 0))
    }

    @Test
    fun aConversationShowsTheChatNativeAdAndBackToTheListShowsTheChatInterstitial() {
        // Installs a telephony provider holding one message, so the list has one conversation to
        // open.
        FakeTelephonyProvider.install().sms(1, "5550108000", "Lunch today?", 1_000)
        AppConfigManager.isShowChatNative = true
        AppConfigManager.isShowChatInter = true
        // A last-request time of zero means the interstitial interval has passed.
        AppConfigManager.lastRequestChatInterTime = 0
        val main = mainScreen()
        val prefs = PreferencesUtils.getDefault()
        // open waits until the list has laid out one row, taps the first row, and idles so
        // navigation finishes.
        fun open() = laidOut(main.navController.conversationListFragment!!.recyclerView!!, 1)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick().also { idle() }
        // back taps the toolbar's navigation button, found as its first ImageButton child, as a
        // user would.
        fun back() = ThreadScreens.opened(main).requireView().findViewById<Toolbar>(R.id.toolbar).let { bar ->
            (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
            idle()
        }

        // With premium neither ad comes.
        BillingClient.purchaseForTest(BillingClient.SkuType.INAPP, AppBillingManager.PREMIUM_IAP_SKU)
        // Waits until the purchase is seen as premium before opening the conversation.
        AppStart.waitFor { AppBillingManager.isPremium() }
        open()
        // No shimmer placeholder shows while the user is premium.
        assertEquals(View.GONE, main.findViewById<View>(R.id.shimmer_view_container).visibility)
        assertFalse(AppAdManager.hasInterstitialAd(AdUnitId.chatInter))
        back()
        // Leaving the conversation shows no interstitial, so its counter stays at zero.
        assertEquals(0, prefs.getInt("pref_chat_inter_display_count", 0))

        BillingClient.clearPurchasesForTest()
        AppBillingManager.restorePurchase()
        AppStart.waitFor { !AppBillingManager.isPremium() }
        open()
        val container = main.findViewById<ViewGroup>(R.id.ad_view_container)
        AppStart.waitFor(20_000) { (0 until container.childCount).any { container.getChildAt(it) is NativeAdView } }
        // Once unpaid, the same conversation shows the chat native ad and counts it once.
        assertTrue(container.isShown)
        assertEquals(1, prefs.getInt("pref_chat_native_display_count", 0))
        // The interstitial is ready while the conversation is open, so Back can show it at once.
        AppStart.waitFor { AppAdManager.hasInterstitialAd(AdUnitId.chatInter) }
        back()
        // After the interstitial the message list fragment is gone from navigation, and the
        // interstitial counter reads 1.
        assertNull(main.navController.findMessageListFragment())
        assertEquals(1, prefs.getInt("pref_chat_inter_display_count", 0))

        // Past the chat-native interval a second conversation gets a fresh ad: its show stops the shimmer and counts.
        AppConfigManager.setLastRequestChatNativeTime(0)
        open()
        val again = main.findViewById<ViewGroup>(R.id.ad_view_container)
        AppStart.waitFor(20_000) { (0 until again.childCount).any { again.getChildAt(it) is NativeAdView } }
        // The shimmer stops once the ad is shown.
        assertFalse(main.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).isShimmerVisible)
        // The counter reaches 2, one for each conversation ad shown.
        assertEquals(2, prefs.getInt("pref_chat_native_display_count", 0))
    }

    @Test
    fun theRewardUnlockDialogRewardsAWatchedVideoOrOpensThePremiumPage() {
        val main = mainScreen()
        var rewarded = false
        RewardUnlockDialog.getInstance(true).apply {
            setOnRewardAdListener(object : RewardUnlockDialog.OnRewardAdListener {
                override fun onReward() { rewarded = true }
            })
            showDialog(main, main.supportFragmentManager)
        }
        idle()
        // The dialog is found by its tag.
        val view = (main.supportFragmentManager.findFragmentByTag("RewardUnlockDialog") as DialogFragment).requireView()
        // Tapping the reward row runs a rewarded video; onReward arrives within 20 seconds once it
        // is watched.
        view.findViewById<View>(R.id.reward_container).performClick()
        AppStart.waitFor(20_000) { rewarded }
        assertTrue(rewarded)

        view.findViewById<View>(R.id.remove_ad_container).performClick()
        // The remove-ads row opens PremiumActivity instead.
        assertTrue(AppStart.follow(main) is PremiumActivity)
    }
}
