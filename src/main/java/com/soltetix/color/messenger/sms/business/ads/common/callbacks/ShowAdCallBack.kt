package com.soltetix.color.messenger.sms.business.ads.common.callbacks

/**
 * What the app does when an ad it asked to show is clicked, closed, fails to show, is shown, or
 * records its impression. onAdShow runs once the ad is on screen (for a native ad: at its
 * impression), so callers count their displays there.
 */
data class ShowAdCallBack(
    val onAdClicked: (() -> Unit)? = null,
    val onAdClosed: () -> Unit = {},
    val onAdError: () -> Unit = {},
    val onAdShow: () -> Unit = {},
    val onAdImpression: (() -> Unit)? = null,
)
