package com.soltetix.color.messenger.sms.business.iap

/**
 * Told about the one-time products: a purchase just made, a purchase the account already owns
 * (restored), or that the account owns none of them.
 */
interface PurchaseServiceListener : BillingServiceListener {
    fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo)

    fun onProductRestored(purchaseInfo: DataWrappers.PurchaseInfo)

    fun onEmptyPurchasedList()
}
