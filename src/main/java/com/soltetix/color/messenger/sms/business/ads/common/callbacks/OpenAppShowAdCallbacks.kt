/*
 * Show-lifecycle contract for app-open ads, with the same five events as the interstitial show
 * contract.
 */
package com.soltetix.color.messenger.sms.business.ads.common.callbacks

import com.google.android.gms.ads.AdError

interface OpenAppShowAdCallbacks : ShowAdCallbacks {
    fun onAdClicked()
    fun onAdDismissed()
    fun onAdFailedToShow(error: AdError)
    fun onAdImpression()
    fun onAdShowed()
}
