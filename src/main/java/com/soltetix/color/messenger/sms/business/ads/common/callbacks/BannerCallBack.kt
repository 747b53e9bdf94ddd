/*
 * Holds banner-ad event handlers, each defaulting to a no-op, so callers override only what they
 * need.
 */
package com.soltetix.color.messenger.sms.business.ads.common.callbacks

import com.google.android.gms.ads.LoadAdError

data class BannerCallBack(
    val onAdLoaded: () -> Unit = {},
    val onAdFailedToLoad: (LoadAdError) -> Unit = {},
    val onAdImpression: () -> Unit = {},
    val onAdClicked: () -> Unit = {}
)
