package com.soltetix.color.messenger.sms.business.ads.admob

import androidx.activity.ComponentActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.soltetix.color.messenger.sms.business.ads.AdPool
import com.soltetix.color.messenger.sms.business.ads.common.controller.AdsControl
import com.soltetix.color.messenger.sms.business.ads.common.initializers.AdsInitializer
import com.soltetix.color.messenger.sms.business.ads.ump.ConsentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * Gathers ad consent, then starts the Mobile Ads SDK on the background scope. Emits true once ads
 * may be requested, or false when consent does not allow them (the ads switch stays off and the
 * full-screen ads already pooled are dropped).
 */
class AdmobInitializer(
    private val rewardedPool: AdPool<RewardedAd>,
    private val interstitialPool: AdPool<InterstitialAd>,
    private val appOpenPool: AdPool<AppOpenAd>,
) : AdsInitializer {

    override fun initializeAds(
        context: ComponentActivity,
        backgroundScope: CoroutineScope,
        adsControl: AdsControl,
    ): Flow<Boolean> = callbackFlow {
        ConsentManager.gatherConsent(context) { canRequestAds ->
            if (!canRequestAds) {
                adsControl.canRequestAds = false
                rewardedPool.clear()
                interstitialPool.clear()
                appOpenPool.clear()
                trySend(false)
                close()
            } else {
                backgroundScope.launch {
                    MobileAds.initialize(context) {
                        adsControl.canRequestAds = true
                        trySend(true)
                        close()
                    }
                }
            }
        }
        awaitClose()
    }

    override fun ComponentActivity.initializeAds(adsControl: AdsControl): Flow<Boolean> =
        initializeAds(this, adsControl = adsControl)
}
