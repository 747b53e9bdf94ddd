/*
 * Adapts NativeAdManager to the NativeController interface. Load and show requests go to the
 * manager, while loadedAds, hasAd and destroy read the AdMobNativePool directly. That pool should
 * be the one the manager fills, which holds when both use their defaults. Caller callbacks are
 * turned into the manager's lambdas or a NativeShowAdCallbacks object. A null callback selects the
 * manager's call without one.
 */
package com.soltetix.color.messenger.sms.business.ads.admob.native_

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.nativead.NativeAd
import com.soltetix.color.messenger.sms.business.ads.AdMobNativePool
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.LoadAdCallBack
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.NativeShowAdCallbacks
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.ShowAdCallBack
import com.soltetix.color.messenger.sms.business.ads.common.native_.NativeController
import kotlinx.coroutines.flow.Flow

class NativeAdmob(
    private val nativeAdmobManager: NativeAdManager = NativeAdManager(),
    private val adMobNativePool: AdMobNativePool = AdMobNativePool,
) : NativeController {
    /**
     * Returns the pool's flow unchanged, keyed by ad unit id.
     */
    override fun loadedAds(): Flow<List<Pair<String, Pair<NativeAd, Long>>>> {
        return adMobNativePool.allAds
    }

    override fun hasAd(adUnitId: String): Boolean {
        // True only when the pool has an entry for adUnitId and that entry's ad is non-null.
        val hasAd = adMobNativePool.getAd(adUnitId)?.first != null
        return hasAd
    }

    override fun destroy(adUnitId: String) {
        val ad = adMobNativePool.getAd(adUnitId)
        // Does nothing when the pool has no entry for adUnitId.
        ad?.first?.destroy()
    }

    override fun preload(
        adUnitId: String, context: Context, callback: LoadAdCallBack?
    ) {
        // A null callback uses the manager's two-argument overload, so no load result is reported.
        if (callback != null) {
            nativeAdmobManager.loadAd(
                adUnitId = adUnitId,
                context = context,
                loadFailed = { error ->
                    callback.onAdFailedToLoad(error)
                },
                loadSuccess = {
                    callback.onAdLoaded()
                }
            )
        } else {
            nativeAdmobManager.loadAd(adUnitId, context)
        }
    }

    override fun show(
        adUnitId: String,
        activity: Activity,
        container: ViewGroup,
        callback: ShowAdCallBack?
    ) {
        if (callback != null) {
            nativeAdmobManager.showAd(
                adUnitId = adUnitId,
                activity = activity,
                callback = object : NativeShowAdCallbacks {
                    override fun onAdClicked() {
                        callback.onAdClicked?.invoke()
                    }

                    override fun onAdFailedToShow(error: AdError) {
                        // The AdError is dropped, so the caller only learns that showing failed.
                        callback.onAdError.invoke()
                    }

                    override fun onAdImpression() {
                        // One impression fires both onAdShow and onAdImpression, in that order.
                        // onAdShow and onAdError are always invoked, while onAdClicked and
                        // onAdImpression are optional and skipped when null.
                        callback.onAdShow.invoke()
                        callback.onAdImpression?.invoke()
                    }
                },
                container = container
            )
        } else {
            nativeAdmobManager.showAd(
                adUnitId = adUnitId, activity = activity, container = container
            )
        }
    }
}
