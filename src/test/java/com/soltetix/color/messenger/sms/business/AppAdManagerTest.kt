package com.soltetix.color.messenger.sms.business

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardItem
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.business.ads.AdMobNativePool
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.LoadAdCallBack
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.ShowAdCallBack
import com.soltetix.color.messenger.sms.business.ads.common.initializers.AdsInitializeListener
import com.soltetix.color.messenger.sms.business.ads.utils.AdUnitId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppAdManagerTest {

    private val looper get() = shadowOf(Looper.getMainLooper())

    /** The SDK starts on a background scope and answers on the main thread. */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            looper.idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun initializedAdsShowTheListNativeAndRewardAWatchedAd() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var ready = false
        AppAdManager.initializeAds(activity, true, object : AdsInitializeListener() {
            override fun onInitialize() {
                ready = true
            }
        })
        idleUntil { ready }
        assertTrue(AppAdManager.canLoadAds())
        assertEquals("ca-app-pub-3940256099942544/2247696110", AdUnitId.listNative)

        val events = mutableListOf<String>()
        val container = FrameLayout(activity)
        AppAdManager.loadNativeAd(activity, AdUnitId.listNative, LoadAdCallBack(onAdLoaded = {
            AppAdManager.showNativeAd(activity, AdUnitId.listNative, container, ShowAdCallBack(
                onAdClicked = { events += "clicked" }, onAdShow = { events += "shown" }
            ))
        }))
        looper.idle()
        val adView = container.getChildAt(0) as NativeAdView
        assertEquals("Ad", adView.findViewById<TextView>(R.id.ad_headline).text.toString())
        adView.findViewById<TextView>(R.id.ad_call_to_action).performClick()
        assertEquals(listOf("shown", "clicked"), events)
        assertTrue(AppAdManager.hasNativeAd(AdUnitId.listNative))

        var reward: RewardItem? = null
        AppAdManager.loadRewardedAd(activity, AdUnitId.settingReward, LoadAdCallBack(onAdLoaded = {
            AppAdManager.showRewardedAd(activity, AdUnitId.settingReward, ShowAdCallBack(onAdClosed = { events += "closed" })) {
                reward = it
                events += "rewarded"
            }
        }))
        looper.idle()
        assertEquals(1, reward?.amount)
        assertEquals(listOf("rewarded", "closed"), events.takeLast(2))
        assertFalse(AppAdManager.hasRewardedAd(AdUnitId.settingReward))

        // A native ad serves for an hour; then a load replaces it.
        val first = AdMobNativePool.getAd(AdUnitId.listNative)!!.first
        looper.idleFor(Duration.ofMinutes(30))
        AppAdManager.loadNativeAd(activity, AdUnitId.listNative)
        looper.idle()
        assertTrue(first === AdMobNativePool.getAd(AdUnitId.listNative)!!.first)
        looper.idleFor(Duration.ofMinutes(30))
        AppAdManager.loadNativeAd(activity, AdUnitId.listNative)
        looper.idle()
        assertNotSame(first, AdMobNativePool.getAd(AdUnitId.listNative)!!.first)
    }
}
