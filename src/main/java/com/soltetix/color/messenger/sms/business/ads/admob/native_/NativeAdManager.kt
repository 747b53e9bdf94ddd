/*
 * Specialises BaseAdManager for native ads, fixing the ad type to NativeAd and the show callbacks
 * to NativeShowAdCallbacks. It passes each collaborator straight to the base constructor and adds
 * no behaviour of its own.
 */
package com.soltetix.color.messenger.sms.business.ads.admob.native_

import com.google.android.gms.ads.nativead.NativeAd
import com.soltetix.color.messenger.sms.business.ads.AdMobNativePool
import com.soltetix.color.messenger.sms.business.ads.AdProvider
import com.soltetix.color.messenger.sms.business.ads.BaseAdManager
import com.soltetix.color.messenger.sms.business.ads.admob.providers.AdmobNativeProvider
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.NativeShowAdCallbacks
import com.soltetix.color.messenger.sms.business.ads.common.controller.ControlProvider
import com.soltetix.color.messenger.sms.business.ads.expiration.AdExpirationHandler
import com.soltetix.color.messenger.sms.business.ads.expiration.DefaultAdExpirationHandler
import com.soltetix.color.messenger.sms.business.ads.retry.AdRetryPolicy
import com.soltetix.color.messenger.sms.business.ads.retry.DefaultAdRetryPolicy

/**
 * Every parameter has a default, so NativeAdManager() works as is. The ControlProvider and
 * AdMobNativePool defaults are shared objects, so all default-built managers use the same pool.
 * The provider, expiration handler and retry policy are new instances each time.
 */
class NativeAdManager(
    private val controlProvider: ControlProvider = ControlProvider,
    private val adMobNativePool: AdMobNativePool = AdMobNativePool,
    private val adProvider: AdProvider<NativeAd, NativeShowAdCallbacks> = AdmobNativeProvider(),
    private val adExpirationHandler: AdExpirationHandler = DefaultAdExpirationHandler(),
    private val adRetryPolicy: AdRetryPolicy = DefaultAdRetryPolicy(),
) : BaseAdManager<NativeAd, NativeShowAdCallbacks>(
    controlProvider,
    adMobNativePool,
    adProvider,
    adExpirationHandler,
    adRetryPolicy,
)
