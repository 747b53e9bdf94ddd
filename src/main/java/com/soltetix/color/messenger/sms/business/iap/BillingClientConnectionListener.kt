/*
 * Callback reporting a billing client connection outcome and its response code.
 */
package com.soltetix.color.messenger.sms.business.iap

interface BillingClientConnectionListener {
    fun onConnected(status: Boolean, billingResponseCode: Int)
}
