package com.soltetix.color.messenger.sms.business.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.soltetix.color.messenger.sms.business.ads.common.controller.ControlProvider
import com.soltetix.color.messenger.sms.business.ads.expiration.AdExpirationHandler
import com.soltetix.color.messenger.sms.business.ads.retry.AdRetryPolicy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Loads ads of one format into a pool and shows them from it. A unit whose pooled ad has not expired
 * counts as loaded; an expired ad is destroyed and loaded again. A shown ad leaves the pool, so the
 * next request loads a fresh one. A failed load is reported, then retried in the background by the
 * retry policy, which fills the pool for the next request.
 */
open class BaseAdManager<TAd, TShowCb>(
    private val controlProvider: ControlProvider,
    private val adPool: AdPool<TAd>,
    private val adProvider: AdProvider<TAd, TShowCb>,
    private val adExpirationHandler: AdExpirationHandler,
    private val adRetryPolicy: AdRetryPolicy,
) {

    fun loadAd(
        adUnitId: String,
        context: Context,
        loadFailed: (LoadAdError) -> Unit = {},
        loadSuccess: () -> Unit = {},
    ) {
        if (validAd(adUnitId) != null) {
            loadSuccess()
            return
        }
        if (!controlProvider.adsControl.canRequestAds) {
            loadFailed(LoadAdError(ERROR_CODE_NOT_ALLOWED, "Ads may not be requested yet.", ERROR_DOMAIN))
            return
        }
        adProvider.load(context, adUnitId, { ad ->
            adPool.getAd(adUnitId)?.let { adProvider.destroy(it.first) }
            adPool.putAd(adUnitId, ad)
            loadSuccess()
        }, { error ->
            loadFailed(error)
            retryLoad(adUnitId, context.applicationContext)
        })
    }

    fun showAd(adUnitId: String, activity: Activity, callback: TShowCb? = null, container: ViewGroup) {
        val ad = validAd(adUnitId)
        if (ad == null) {
            adProvider.showFailed(callback, AdError(ERROR_CODE_NO_AD, "No ad loaded for $adUnitId.", ERROR_DOMAIN))
            return
        }
        adPool.removeAd(adUnitId)
        adProvider.show(activity, ad, container, callback)
    }

    /** The unit's pooled ad unless it has expired; an expired one is taken out and destroyed. */
    private fun validAd(adUnitId: String): TAd? {
        val pooled = adPool.getAd(adUnitId) ?: return null
        if (!adExpirationHandler.isAdExpired(pooled)) return pooled.first
        adPool.removeAd(adUnitId)
        adProvider.destroy(pooled.first)
        return null
    }

    private fun retryLoad(adUnitId: String, context: Context) {
        adRetryPolicy.retry {
            // Runs on the policy's thread: the load itself runs on the main thread, and a failure is
            // thrown so that the policy tries again after its back-off.
            if (adPool.getAd(adUnitId) != null) return@retry
            val done = CountDownLatch(1)
            var error: LoadAdError? = null
            Handler(Looper.getMainLooper()).post {
                adProvider.load(context, adUnitId, { ad ->
                    adPool.getAd(adUnitId)?.let { adProvider.destroy(it.first) }
                    adPool.putAd(adUnitId, ad)
                    done.countDown()
                }, {
                    error = it
                    done.countDown()
                })
            }
            if (!done.await(LOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)) throw IllegalStateException("Ad load timed out.")
            error?.let { throw IllegalStateException(it.message) }
        }
    }

    companion object {
        /** Errors raised by the app's ad managers rather than by the SDK. */
        const val ERROR_DOMAIN = "com.soltetix.color.messenger.sms.business.ads"
        const val ERROR_CODE_NOT_ALLOWED = 1
        const val ERROR_CODE_NO_AD = 2
        private const val LOAD_TIMEOUT_SECONDS = 60L
    }
}
