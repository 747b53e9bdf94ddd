package com.soltetix.color.messenger.sms.business.ads.retry

/**
 * Implementations decide when, and how many times, the callback runs.
 */
interface AdRetryPolicy {

    /**
     * Runs [retry] according to this policy.
     *
     * @param retry The retry callback
     */
    fun retry(retry: () -> Unit)

}
