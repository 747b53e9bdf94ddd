/*
 * Contract for rewarded ads keyed by ad unit id, following the same preload, check and show steps
 * as the interstitial and native controllers.
 */
package com.soltetix.color.messenger.sms.business.ads.common.rewarded

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.LoadAdCallBack
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.ShowAdCallBack

import kotlinx.coroutines.flow.Flow

interface RewardsController {
    fun preload(adUnitId: String, context: Context, callback: LoadAdCallBack? = null)

    /**
     * onRewarded is required and comes last, so callers can pass it as a trailing lambda that
     * receives the RewardItem.
     */
    fun show(
        adUnitId: String,
        activity: Activity,
        callBack: ShowAdCallBack? = null,
        onRewarded: (RewardItem) -> Unit,
    )

    fun hasAd(adUnitId: String): Boolean

    fun loadedAds(): Flow<List<Pair<String, Pair<RewardedAd, Long>>>>
}
