/*
 * Contract for starting an ad SDK from an activity, returning a Flow of Boolean values for the
 * caller to collect.
 */
package com.soltetix.color.messenger.sms.business.ads.common.initializers

import androidx.activity.ComponentActivity

import com.soltetix.color.messenger.sms.business.ads.common.controller.AdsControl
import com.soltetix.color.messenger.sms.business.ads.common.controller.AdsControlImpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

interface AdsInitializer {
    /**
     * Default arguments are evaluated per call, so each call without a scope gets a new
     * CoroutineScope on Dispatchers.Default.
     */
    fun initializeAds(
        context: ComponentActivity,
        backgroundScope: CoroutineScope = CoroutineScope(Dispatchers.Default),
        adsControl: AdsControl = AdsControlImpl,
    ): Flow<Boolean>

    /**
     * Extension form callable on an activity receiver; it takes no scope argument.
     */
    fun ComponentActivity.initializeAds(
        adsControl: AdsControl = AdsControlImpl,
    ): Flow<Boolean>
}
