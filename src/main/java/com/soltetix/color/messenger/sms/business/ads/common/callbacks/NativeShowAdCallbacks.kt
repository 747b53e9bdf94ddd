/*
 * Native-ad show events: click, impression and show failure, with no showed or dismissed events.
 */
package com.soltetix.color.messenger.sms.business.ads.common.callbacks

import com.google.android.gms.ads.AdError

interface NativeShowAdCallbacks : ShowAdCallbacks {
    fun onAdClicked()
    fun onAdFailedToShow(error: AdError)
    fun onAdImpression()
}
