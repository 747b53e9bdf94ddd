/*
 * Loads AdMob interstitials into the shared interstitial pool and shows them from that pool,
 * without the provider and retry layer that BaseAdManager uses. preload, show and hasAd all go
 * through validAd, so an expired pooled ad is removed before any of them acts. The ads switch from
 * ControlProvider is checked only before a new load, so a still-valid pooled ad is reported as
 * loaded even when requests are off. Show results reach the caller's ShowAdCallBack through a
 * FullScreenContentCallback that is set just before the ad is shown.
 */
package com.soltetix.color.messenger.sms.business.ads.admob.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.soltetix.color.messenger.sms.business.ads.AdPool
import com.soltetix.color.messenger.sms.business.ads.BaseAdManager
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.LoadAdCallBack
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.ShowAdCallBack
import com.soltetix.color.messenger.sms.business.ads.common.controller.ControlProvider
import com.soltetix.color.messenger.sms.business.ads.common.interstitial.InterstitialsController
import com.soltetix.color.messenger.sms.business.ads.di.AdsModuleFactory
import com.soltetix.color.messenger.sms.business.ads.expiration.AdExpirationHandler
import com.soltetix.color.messenger.sms.business.ads.expiration.DefaultAdExpirationHandler
import com.soltetix.color.messenger.sms.business.ads.logging.Logger
import kotlinx.coroutines.flow.Flow

/**
 * AdMob interstitials kept in the shared interstitial pool. A pooled ad that has not expired is
 * reused by preload; showing takes it out of the pool, since an interstitial shows once.
 */
class InterstitialAdmob(
    private val pool: AdPool<InterstitialAd> = AdsModuleFactory.module.interstitialPool,
    private val adExpirationHandler: AdExpirationHandler = DefaultAdExpirationHandler(),
) : InterstitialsController {

    override fun preload(adUnitId: String, context: Context, callback: LoadAdCallBack?) {
        // A still-valid pooled ad satisfies the request at once, so repeated preloads of one unit
        // start no new request.
        if (validAd(adUnitId) != null) {
            callback?.onAdLoaded?.invoke()
            return
        }
        // This is checked only after the pool, so a unit that already holds a fresh ad still
        // reports success while requests are off. Otherwise the failure carries BaseAdManager's
        // own domain and code 1 instead of an SDK error.
        if (!ControlProvider.adsControl.canRequestAds) {
            callback?.onAdFailedToLoad?.invoke(LoadAdError(BaseAdManager.ERROR_CODE_NOT_ALLOWED,
                "Ads may not be requested yet.", BaseAdManager.ERROR_DOMAIN))
            return
        }
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // This replaces any ad already pooled under this unit. The entry is what validAd,
                // hasAd and loadedAds read afterwards.
                pool.putAd(adUnitId, ad)
                callback?.onAdLoaded?.invoke()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // No retry follows a failed load, unlike in BaseAdManager, so the caller must
                // preload again.
                Logger.e(TAG, "Interstitial $adUnitId failed to load: ${error.message}")
                callback?.onAdFailedToLoad?.invoke(error)
            }
        })
    }

    override fun show(adUnitId: String, activity: Activity, callback: ShowAdCallBack?) {
        val ad = validAd(adUnitId)
        // With no valid ad, onAdError runs right away and no SDK callback follows.
        if (ad == null) {
            callback?.onAdError?.invoke()
            return
        }
        // The ad is removed before showing, so a second show or hasAd for the unit finds nothing
        // until the next preload refills it, even if this show fails.
        pool.removeAd(adUnitId)
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdClicked() {
                callback?.onAdClicked?.invoke()
            }

            override fun onAdDismissedFullScreenContent() {
                callback?.onAdClosed?.invoke()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                Logger.e(TAG, "Interstitial $adUnitId failed to show: ${error.message}")
                callback?.onAdError?.invoke()
            }

            override fun onAdImpression() {
                callback?.onAdImpression?.invoke()
            }

            override fun onAdShowedFullScreenContent() {
                callback?.onAdShow?.invoke()
            }
        })
        // The callbacks set above fire from here on: onAdShow when the ad takes the screen, and
        // onAdClosed when the user dismisses it.
        ad.show(activity)
    }

    override fun hasAd(adUnitId: String): Boolean = validAd(adUnitId) != null

    override fun loadedAds(): Flow<List<Pair<String, Pair<InterstitialAd, Long>>>> = pool.allAds

    /** The unit's pooled ad unless it has expired; an expired one is dropped. */
    private fun validAd(adUnitId: String): InterstitialAd? {
        val pooled = pool.getAd(adUnitId) ?: return null
        if (!adExpirationHandler.isAdExpired(pooled)) return pooled.first
        pool.removeAd(adUnitId)
        return null
    }

    private companion object {
        const val TAG = "InterstitialAdmob"
    }
}
