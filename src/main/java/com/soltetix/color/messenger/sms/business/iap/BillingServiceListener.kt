package com.soltetix.color.messenger.sms.business.iap

/**
 * Values are lists, so one IAP key can carry several product details.
 */
interface BillingServiceListener {
    /**
     * Fired when product prices have been updated
     *
     * @param iapKeyPrices product details keyed by IAP key
     */
    fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>)
}
