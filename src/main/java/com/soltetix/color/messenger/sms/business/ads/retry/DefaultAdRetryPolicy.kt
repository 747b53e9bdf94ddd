package com.soltetix.color.messenger.sms.business.ads.retry

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.ranges.coerceAtMost

/**
 * Default implementation of [AdRetryPolicy]. Retries requests with
 * exponential back off with a fixed number of maximum retries.
 *
 * @see dispatcher To run retries in an arbitrary thread
 * @see initialDelay The delay before the first retry in milliseconds
 * @see maxRetryCount The maximum number of retries
 * @see maxDelay The maximum delay between each retry in milliseconds
 */
class
DefaultAdRetryPolicy(

    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : AdRetryPolicy {

    private val adTimeout: Long = 60 * 60 * 1000L // 1 hour

    private val maxRetryCount = 3

    private val initialDelay: Long = 2000

    private val maxDelay: Long = 60 * 60 * 1000L // 1 hour

    override fun retry(retry: () -> Unit) {
        // Returns at once; every attempt runs later on dispatcher, not the caller's thread.
        CoroutineScope(dispatcher).launch {
            var delay = initialDelay

            // Each call keeps its own attempt count, starting from zero.
            var retryCount = 0

            // The check below always passes, since the count above starts at zero for this call.
            if (retryCount < maxRetryCount) {
                // Even the first attempt waits initialDelay (2 s).
                delay(delay)

                while (true) {
                    try {
                        retry()

                        // Reset the retry count after a successful call
                        retryCount = 0

                        break
                    } catch (e: Exception) {

                        // If we have maxed out the retry count, stop trying
                        if (++retryCount >= maxRetryCount)
                            // Starting from zero, at most three attempts; the last exception is
                            // dropped.
                            break

                        // Calculate the delay exponentially
                        delay *= 2
                        // Waits run 2 s, 4 s, 8 s; the 1-hour cap applies only after many
                        // doublings.
                        delay = delay.coerceAtMost(maxDelay)

                        // Delay to wait between each retry
                        delay(delay)
                    }
                }
            }
        }
    }

}
