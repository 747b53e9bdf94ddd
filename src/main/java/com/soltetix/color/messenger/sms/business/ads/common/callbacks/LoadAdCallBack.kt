/*
 * Success and failure load handlers, both no-ops by default, passed together as one value.
 */
package com.soltetix.color.messenger.sms.business.ads.common.callbacks

import com.google.android.gms.ads.LoadAdError

data class LoadAdCallBack(
    val onAdLoaded: () -> Unit = {},
    val onAdFailedToLoad: (LoadAdError) -> Unit = {},
)
