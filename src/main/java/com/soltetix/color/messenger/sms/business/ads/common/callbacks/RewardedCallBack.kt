/*
 * Show callback extended with one event that delivers the reward item granted by a rewarded ad.
 */
package com.soltetix.color.messenger.sms.business.ads.common.callbacks

import com.google.android.gms.ads.rewarded.RewardItem

interface RewardedCallBack : ShowAdCallbacks {
    fun onRewarded(rewardItem: RewardItem)
}
