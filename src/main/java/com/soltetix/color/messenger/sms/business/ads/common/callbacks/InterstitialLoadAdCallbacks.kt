/*
 * Load-result contract for interstitials: success, or failure carrying the ad library's load
 * error.
 */
package com.soltetix.color.messenger.sms.business.ads.common.callbacks

import com.google.android.gms.ads.LoadAdError

interface InterstitialLoadAdCallbacks : LoadAdCallbacks {
    fun onAdLoaded()
    fun onAdFailedToLoad(error: LoadAdError)
}
