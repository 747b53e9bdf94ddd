/*
 * Adds show, impression, click, show-failure and dismissal events to the reward callback for
 * rewarded ads.
 */
package com.soltetix.color.messenger.sms.business.ads.common.callbacks

import com.google.android.gms.ads.AdError

interface FullRewardedShowAdCallbacks : RewardedCallBack {
    fun onAdClicked()
    fun onAdDismissed()
    fun onAdFailedToShow(error: AdError)
    fun onAdImpression()
    fun onAdShowed()
}
