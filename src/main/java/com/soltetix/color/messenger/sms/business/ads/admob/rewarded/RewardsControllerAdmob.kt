/*
 * Loads AdMob rewarded ads into the shared rewarded pool and shows them from that pool, in the
 * same way as InterstitialAdmob but with a reward handler. preload, show and hasAd all go through
 * validAd, which first removes an expired pooled ad. The ads switch is checked only before a new
 * load, so a fresh pooled ad is still reported and shown while requests are off. Full-screen
 * events reach the caller's ShowAdCallBack, and the SDK's reward goes straight to that show's
 * onRewarded.
 */
package com.soltetix.color.messenger.sms.business.ads.admob.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.soltetix.color.messenger.sms.business.ads.AdPool
import com.soltetix.color.messenger.sms.business.ads.BaseAdManager
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.LoadAdCallBack
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.ShowAdCallBack
import com.soltetix.color.messenger.sms.business.ads.common.controller.ControlProvider
import com.soltetix.color.messenger.sms.business.ads.common.rewarded.RewardsController
import com.soltetix.color.messenger.sms.business.ads.di.AdsModuleFactory
import com.soltetix.color.messenger.sms.business.ads.expiration.AdExpirationHandler
import com.soltetix.color.messenger.sms.business.ads.expiration.DefaultAdExpirationHandler
import com.soltetix.color.messenger.sms.business.ads.logging.Logger
import kotlinx.coroutines.flow.Flow

/**
 * AdMob rewarded ads kept in the shared rewarded pool. A pooled ad that has not expired is
 * reused by preload; showing takes it out of the pool, since an ad shows once; the reward goes to onRewarded once the ad was watched to its end.
 */
class RewardsControllerAdmob(
    private val pool: AdPool<RewardedAd> = AdsModuleFactory.module.rewardedPool,
    private val adExpirationHandler: AdExpirationHandler = DefaultAdExpirationHandler(),
) : RewardsController {

    override fun preload(adUnitId: String, context: Context, callback: LoadAdCallBack?) {
        // A still-valid pooled ad counts as loaded at once, so a second preload of the unit starts
        // no request.
        if (validAd(adUnitId) != null) {
            callback?.onAdLoaded?.invoke()
            return
        }
        // While requests are not yet allowed, the failure uses BaseAdManager's domain and code 1
        // rather than an SDK error.
        if (!ControlProvider.adsControl.canRequestAds) {
            callback?.onAdFailedToLoad?.invoke(LoadAdError(BaseAdManager.ERROR_CODE_NOT_ALLOWED,
                "Ads may not be requested yet.", BaseAdManager.ERROR_DOMAIN))
            return
        }
        RewardedAd.load(context, adUnitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                // This overwrites any ad pooled under the unit; later validAd, hasAd and loadedAds
                // calls read this entry.
                pool.putAd(adUnitId, ad)
                callback?.onAdLoaded?.invoke()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // No retry follows, so the caller has to preload again to fill the pool.
                Logger.e(TAG, "Rewarded ad $adUnitId failed to load: ${error.message}")
                callback?.onAdFailedToLoad?.invoke(error)
            }
        })
    }

    override fun show(
        adUnitId: String,
        activity: Activity,
        callBack: ShowAdCallBack?,
        onRewarded: (RewardItem) -> Unit,
    ) {
        val callback = callBack
        val ad = validAd(adUnitId)
        // Without a valid ad only onAdError runs, and onRewarded is never called.
        if (ad == null) {
            callback?.onAdError?.invoke()
            return
        }
        // The ad is removed before showing, so each pooled ad is shown at most once. The unit
        // stays empty until the next preload, even if the show then fails.
        pool.removeAd(adUnitId)
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdClicked() {
                callback?.onAdClicked?.invoke()
            }

            override fun onAdDismissedFullScreenContent() {
                callback?.onAdClosed?.invoke()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                Logger.e(TAG, "Rewarded ad $adUnitId failed to show: ${error.message}")
                callback?.onAdError?.invoke()
            }

            override fun onAdImpression() {
                callback?.onAdImpression?.invoke()
            }

            override fun onAdShowedFullScreenContent() {
                callback?.onAdShow?.invoke()
            }
        })
        // The reward reaches onRewarded through its own listener, separate from the ShowAdCallBack
        // events set above. The code sets no order between the reward and onAdClosed.
        ad.show(activity) { onRewarded(it) }
    }

    override fun hasAd(adUnitId: String): Boolean = validAd(adUnitId) != null

    override fun loadedAds(): Flow<List<Pair<String, Pair<RewardedAd, Long>>>> = pool.allAds

    /** The unit's pooled ad unless it has expired; an expired one is dropped. */
    private fun validAd(adUnitId: String): RewardedAd? {
        // The pooled value is a pair of the ad and a Long, and the expiration handler judges the
        // whole pair to decide whether the ad is still usable.
        val pooled = pool.getAd(adUnitId) ?: return null
        if (!adExpirationHandler.isAdExpired(pooled)) return pooled.first
        pool.removeAd(adUnitId)
        return null
    }

    private companion object {
        const val TAG = "RewardsControllerAdmob"
    }
}
