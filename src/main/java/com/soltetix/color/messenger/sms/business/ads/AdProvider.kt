package com.soltetix.color.messenger.sms.business.ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

/**
 * Loads and shows one ad format of one network for BaseAdManager. Results come on the main thread.
 */
interface AdProvider<TAd, TShowCb> {
    fun load(context: Context, adUnitId: String, onLoaded: (TAd) -> Unit, onFailed: (LoadAdError) -> Unit)

    fun show(activity: Activity, ad: TAd, container: ViewGroup, callback: TShowCb?)

    /** Tells the show callback that there was no ad to show. */
    fun showFailed(callback: TShowCb?, error: AdError)

    /** Frees an ad that will not be shown any more. */
    fun destroy(ad: TAd)
}
