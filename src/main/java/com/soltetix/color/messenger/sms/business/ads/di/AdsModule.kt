/*
 * Declares the three ad pools, for interstitial, rewarded and app-open ads, that the initializer
 * reads from one module.
 */
package com.soltetix.color.messenger.sms.business.ads.di

import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.soltetix.color.messenger.sms.business.ads.AdPool

interface AdsModule {

    val interstitialPool: AdPool<InterstitialAd>

    val rewardedPool: AdPool<RewardedAd>

    val appOpenPool : AdPool<AppOpenAd>

}
