/*
 * Show-lifecycle contract for interstitials, reporting showing, impression, click, dismissal and
 * show failure with its error.
 */
package com.soltetix.color.messenger.sms.business.ads.common.callbacks

import com.google.android.gms.ads.AdError

interface InterstitialShowAdCallbacks : ShowAdCallbacks {
    fun onAdClicked()
    fun onAdDismissed()
    fun onAdFailedToShow(error: AdError)
    fun onAdImpression()
    fun onAdShowed()
}
