/*
 * Callback for ad setup where completion must be handled and failure defaults to doing nothing.
 */
package com.soltetix.color.messenger.sms.business.ads.common.initializers

abstract class AdsInitializeListener {
    open fun onFail(message: String) {}
    abstract fun onInitialize()
}
