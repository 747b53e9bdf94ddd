package com.soltetix.color.messenger.sms.business

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.gms.ads.nativead.NativeAdView
import com.soltetix.color.messenger.sms.AppStart
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.main.MainMessengerActivity
import com.soltetix.color.messenger.sms.activity.prime.PremiumActivity
import com.soltetix.color.messenger.sms.config.AppConfigManager
import com.soltetix.color.messenger.sms.dialog.RewardUnlockDialog
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A1: the ads a non-premium user meets on the screens, over the ads stand-in. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The main screen of a user who installed the app a day ago (ads wait ten minutes after install). */
    private fun mainScreen(): MainMessengerActivity {
        PreferencesUtils.getDefault().putLong("pref_key_app_install_millis", System.currentTimeMillis() - 86_400_000L)
        return AppStart.mainScreen().also { AppStart.waitFor(20_000) { AppAdManager.canLoadAds() } }
    }

    /** As a remote configuration would, once the defaults are applied at start. */
    @Before
    fun allowListAds() {
        idle()
        AppConfigManager.isShowListNative = true
    }

    @After
    fun defaults() { AppConfigManager.isShowListNative = false }

    @Test
    fun theConversationListShowsANativeAdBelowItAndCountsIt() {
        val main = mainScreen()
        val container = main.adViewGroupBottom
        AppStart.waitFor(20_000) { (0 until container.childCount).any { container.getChildAt(it) is NativeAdView } }
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(1, PreferencesUtils.getDefault().getInt("pref_list_native_display_count", 0))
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
        val view = (main.supportFragmentManager.findFragmentByTag("RewardUnlockDialog") as DialogFragment).requireView()
        view.findViewById<View>(R.id.reward_container).performClick()
        AppStart.waitFor(20_000) { rewarded }
        assertTrue(rewarded)

        view.findViewById<View>(R.id.remove_ad_container).performClick()
        assertTrue(AppStart.follow(main) is PremiumActivity)
    }
}
