/*
 * Contract for loading interstitial ads by ad unit id ahead of time and later showing them, with
 * optional callbacks for load and show outcomes.
 */
package com.soltetix.color.messenger.sms.business.ads.common.interstitial

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.LoadAdCallBack
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.ShowAdCallBack

import kotlinx.coroutines.flow.Flow

interface InterstitialsController {

    fun preload(adUnitId: String, context: Context, callback: LoadAdCallBack? = null)

    fun show(adUnitId: String, activity: Activity, callback: ShowAdCallBack? = null)

    fun hasAd(adUnitId: String): Boolean

    /**
     * Emits lists pairing each ad unit id with its loaded ad and a Long stored beside it.
     */
    fun loadedAds(): Flow<List<Pair<String, Pair<InterstitialAd, Long>>>>
}
