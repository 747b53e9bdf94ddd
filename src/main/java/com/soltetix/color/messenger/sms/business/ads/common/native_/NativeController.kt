/*
 * Contract for native ads keyed by ad unit id: preload them, show one inside a caller-supplied
 * ViewGroup, check for one, and destroy it by id.
 */
package com.soltetix.color.messenger.sms.business.ads.common.native_

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.google.android.gms.ads.nativead.NativeAd
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.LoadAdCallBack
import com.soltetix.color.messenger.sms.business.ads.common.callbacks.ShowAdCallBack

import kotlinx.coroutines.flow.Flow

interface NativeController {
    fun preload(adUnitId: String, context: Context, callback: LoadAdCallBack? = null)
    fun show(
        adUnitId: String,
        activity: Activity,
        container: ViewGroup,
        callback: ShowAdCallBack? = null,
    )

    /**
     * Takes only the ad unit id, so a caller releases ads per unit rather than per view.
     */
    fun destroy(adUnitId: String)

    fun hasAd(adUnitId: String): Boolean

    fun loadedAds(): Flow<List<Pair<String, Pair<NativeAd, Long>>>>
}
