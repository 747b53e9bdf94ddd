package com.soltetix.color.messenger.sms.business.ads.expiration

import android.os.SystemClock

/**
 * Default implementation of [AdExpirationHandler] based on
 * a simple timeout.
 *
 * @see adTimeout The expiration threshold
 */
class DefaultAdExpirationHandler(

    private val adTimeout: Long = 60 * 60 * 1000L, // 1 hour
) : AdExpirationHandler {

    override fun <TAd> isAdExpired(adPair: Pair<TAd, Long>): Boolean {
        val timestampLoadAd = adPair.second

        // The timestamp must come from SystemClock.elapsedRealtime(), which keeps counting during
        // sleep; an ad exactly adTimeout old is expired.
        return (SystemClock.elapsedRealtime() - timestampLoadAd) >= adTimeout
    }

}
