/*
 * Backs each pool property with a shared AdMob pool object, so every AdsModuleImpl hands out the
 * same pool instances.
 */
package com.soltetix.color.messenger.sms.business.ads.di

import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.soltetix.color.messenger.sms.business.ads.AdMobInterstitialPool
import com.soltetix.color.messenger.sms.business.ads.AdMobRewardedPool
import com.soltetix.color.messenger.sms.business.ads.AdPool
import com.soltetix.color.messenger.sms.business.ads.AppOpenAdmobPool

class AdsModuleImpl : AdsModule {

    /**
     * The lazy delegate defers touching the pool object until first read; later reads return the
     * cached reference.
     */
    override val interstitialPool: AdPool<InterstitialAd> by lazy {
        AdMobInterstitialPool
    }

    override val rewardedPool: AdPool<RewardedAd> by lazy {
        AdMobRewardedPool
    }

    override val appOpenPool: AdPool<AppOpenAd> by lazy {
        AppOpenAdmobPool
    }
}
