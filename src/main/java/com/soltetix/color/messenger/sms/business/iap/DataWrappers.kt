package com.soltetix.color.messenger.sms.business.iap

/**
 * What the connector hands to its listeners about products and purchases.
 */
class DataWrappers {

    /** A product's price as the store lists it: formatted text, amount and ISO currency code. */
    data class ProductDetails(
        val price: String?,
        val priceAmount: Double?,
        val priceCurrencyCode: String?,
    )

    data class PurchaseInfo(
        val sku: String,
    )
}
