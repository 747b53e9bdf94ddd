/*
 * Checks that AppAdManager starts the ads SDK and then keeps a loaded native ad in AdMobNativePool
 * for an hour. A load within the hour leaves the pooled ad in place, and a load after it replaces
 * the ad. The main looper's virtual clock is advanced to cross the hour.
 */
package com.soltetix.color.messenger.sms.business

import android.os.Looper
import androidx.activity.ComponentActivity
import com.soltetix.color.messenger.sms.business.ads.AdMobNativePool
import com.soltetix.color.messenger.sms.business.ads.common.initializers.AdsInitializeListener
import com.soltetix.color.messenger.sms.business.ads.utils.AdUnitId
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
        // Up to 200 rounds of 10 ms, about two seconds of real time, because the SDK starts off
        // the main thread; it returns early once done holds and otherwise returns without failing.
        repeat(200) {
            looper.idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun aNativeAdServesForAnHourThenALoadReplacesIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var ready = false
        // Completion is signalled through the listener's onInitialize.
        AppAdManager.initializeAds(activity, true, object : AdsInitializeListener() {
            override fun onInitialize() {
                ready = true
            }
        })
        idleUntil { ready }
        assertTrue(AppAdManager.canLoadAds())

        AppAdManager.loadNativeAd(activity, AdUnitId.listNative)
        looper.idle()
        // A native ad serves for an hour; then a load replaces it.
        val first = AdMobNativePool.getAd(AdUnitId.listNative)!!.first
        looper.idleFor(Duration.ofMinutes(30))
        AppAdManager.loadNativeAd(activity, AdUnitId.listNative)
        looper.idle()
        // At 30 minutes the new load keeps the same instance.
        assertTrue(first === AdMobNativePool.getAd(AdUnitId.listNative)!!.first)
        looper.idleFor(Duration.ofMinutes(30))
        AppAdManager.loadNativeAd(activity, AdUnitId.listNative)
        looper.idle()
        // At 60 minutes in total the load brings a new ad.
        assertNotSame(first, AdMobNativePool.getAd(AdUnitId.listNative)!!.first)
    }
}
