package com.soltetix.color.messenger.sms.business.iap

/**
 * Told about the subscriptions: one just bought, one the account already holds (restored), or that
 * it holds none.
 */
interface SubscriptionServiceListener : BillingServiceListener {
    fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo)

    fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo)

    fun onEmptySubscriptionList()
}
