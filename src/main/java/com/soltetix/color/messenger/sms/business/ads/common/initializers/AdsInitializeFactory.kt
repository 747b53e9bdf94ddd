/*
 * Builds the AdMob initializer from the ad pools of the shared ads module.
 */
package com.soltetix.color.messenger.sms.business.ads.common.initializers

import com.soltetix.color.messenger.sms.business.ads.admob.AdmobInitializer
import com.soltetix.color.messenger.sms.business.ads.di.AdsModuleFactory

object AdsInitializeFactory {

    fun admobInitializer(): AdsInitializer {
        // Each call returns a new initializer, yet every one gets the same module's pools.
        val manager = AdsModuleFactory.module
        return AdmobInitializer(
            rewardedPool = manager.rewardedPool,
            interstitialPool = manager.interstitialPool,
            appOpenPool = manager.appOpenPool,
        )
    }

}
