package com.soltetix.color.messenger.sms.business.ads.expiration

/**
 * Implementations judge expiry from the load timestamp paired with each ad.
 */
interface AdExpirationHandler {

    /**
     * Check if the ad in [adPair], loaded at the timestamp in its second value, is considered expired.
     */
    fun <TAd> isAdExpired(adPair: Pair<TAd, Long>): Boolean

}
