/*
 * Checks the interstitial pool and the retry policy directly. InterstitialAdmob refuses loads
 * while AdsControlImpl.canRequestAds is false and loads once the AdMob initializer has emitted
 * true. It drops an ad from the pool when the ad is shown and drops an unshown one after an hour
 * on the main looper's clock. DefaultAdRetryPolicy runs on a coroutine test dispatcher whose
 * virtual time exposes its waits: 2, 4 and 8 seconds over three failed attempts, and 2 seconds
 * again after a success.
 */
package com.soltetix.color.messenger.sms.business.ads

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.soltetix.color.messenger.sms.business.ads.admob.interstitial.InterstitialAdmob
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.LoadAdCallBack
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.ShowAdCallBack
import com.soltetix.color.messenger.sms.business.ads.common.controller.AdsControlImpl
import com.soltetix.color.messenger.sms.business.ads.common.initializers.AdsInitializeFactory
import com.soltetix.color.messenger.sms.business.ads.retry.DefaultAdRetryPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdPoolTest {

    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun adsLoadOnlyAfterInitializationAndLeaveThePoolWhenShownOrExpired() {
        // Set before any load so the first preload fails; the initializer below must allow
        // requests again.
        AdsControlImpl.canRequestAds = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val interstitials = InterstitialAdmob()
        val loads = mutableListOf<String>()
        val callback = LoadAdCallBack({ loads += "loaded" }, { loads += "failed" })
        interstitials.preload("unit-a", activity, callback)
        // The failure is reported at once, before any idle.
        assertEquals(listOf("failed"), loads)

        var initialized: Boolean? = null
        activity.lifecycleScope.launch {
            // The initializer runs in an unconfined scope while its result is collected on the
            // activity's scope, and the looper idle below runs it to completion.
            AdsInitializeFactory.admobInitializer()
                .initializeAds(activity, CoroutineScope(Dispatchers.Unconfined))
                .collect { initialized = it }
        }
        looper.idle()
        assertEquals(true, initialized)

        interstitials.preload("unit-a", activity, callback)
        interstitials.preload("unit-b", activity, callback)
        looper.idle()
        // Each unit loads its own ad, so two preloads give two loaded callbacks.
        assertEquals(listOf("failed", "loaded", "loaded"), loads)

        val shown = mutableListOf<String>()
        interstitials.show("unit-a", activity, ShowAdCallBack(
            onAdClosed = { shown += "closed" }, onAdError = { shown += "error" }, onAdShow = { shown += "show" }
        ))
        looper.idle()
        // The shown ad reports show and then closed, and it is removed from the pool.
        assertEquals(listOf("show", "closed"), shown)
        assertFalse(interstitials.hasAd("unit-a"))

        assertTrue(interstitials.hasAd("unit-b"))
        // Unit b, never shown, stays through 59 minutes of virtual time and is gone at 60.
        looper.idleFor(Duration.ofMinutes(59))
        assertTrue(interstitials.hasAd("unit-b"))
        looper.idleFor(Duration.ofMinutes(1))
        assertFalse(interstitials.hasAd("unit-b"))
        // Expiry removes it from AdMobInterstitialPool itself, not only from hasAd.
        assertEquals(null, AdMobInterstitialPool.getAd("unit-b"))
    }

    @Test
    fun retriesBackOffTwoFourEightSecondsAndASuccessStartsAgain() {
        val dispatcher = StandardTestDispatcher()
        // The policy schedules its waits on the test dispatcher, so the scheduler's virtual clock
        // records when each attempt starts.
        val failing = DefaultAdRetryPolicy(dispatcher)
        val attempts = mutableListOf<Long>()
        failing.retry {
            attempts += dispatcher.scheduler.currentTime
            throw IllegalStateException("no fill")
        }
        dispatcher.scheduler.advanceUntilIdle()
        // The first attempt comes after 2 s, the next 4 s later at 6 s, and the last 8 s later at
        // 14 s; no fourth attempt follows the third failure.
        assertEquals(listOf(2_000L, 6_000L, 14_000L), attempts)

        // It shares the dispatcher, so its clock continues from 14,000 ms.
        val recovering = DefaultAdRetryPolicy(dispatcher)
        attempts.clear()
        recovering.retry {
            attempts += dispatcher.scheduler.currentTime
            // Fails only on the first attempt.
            if (attempts.size == 1) throw IllegalStateException("no fill")
        }
        dispatcher.scheduler.advanceUntilIdle()
        recovering.retry { attempts += dispatcher.scheduler.currentTime }
        dispatcher.scheduler.advanceUntilIdle()
        // 16,000 is 14,000 plus the 2 s first wait, and the attempt 4 s later at 20,000 succeeds;
        // a new retry on the same policy waits 2 s again, at 22,000, so the backoff starts over.
        assertEquals(listOf(16_000L, 20_000L, 22_000L), attempts)
    }
}
