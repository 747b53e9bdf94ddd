/*
 * Connects to Google Play Billing when constructed. Once the connection succeeds, it fetches
 * prices for both product lists and restores what the account owns. Purchases started through
 * purchase or subscribe come back through the client's listener into onPurchasesUpdated. New and
 * restored purchases both pass through handlePurchase, which acknowledges them and sorts each
 * product id to the one-time or subscription listeners. A purchase flow can only start for a
 * product whose details the price queries cached, and listeners added after setup finishes miss
 * that first round of callbacks.
 */
package com.soltetix.color.messenger.sms.business.iap

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

/**
 * The app's link to Google Play Billing for its one-time products ([nonConsumableKeys]) and
 * subscriptions ([subscriptionKeys]). Once connected it lists their prices and restores what the
 * account owns; purchases made later are acknowledged and reported. Listeners are called on the
 * main thread.
 *
 * [key] is the app's Play licence key (R.string.licenseKey). The connector makes no signature check
 * of its own, so a purchase counts as the billing library reports it.
 */
class IapConnector(
    context: Context,
    private val nonConsumableKeys: List<String>,
    private val subscriptionKeys: List<String>,
    key: String? = null,
    private val enableLogging: Boolean = false,
) {
    private val connectionListeners = mutableListOf<BillingClientConnectionListener>()
    private val purchaseListeners = mutableListOf<PurchaseServiceListener>()
    private val subscriptionListeners = mutableListOf<SubscriptionServiceListener>()
    /**
     * Only queryPrices fills this map, keyed by product id. launchFlow needs an entry here, so
     * purchase and subscribe do nothing before prices have arrived.
     */
    private val skuDetails = mutableMapOf<String, SkuDetails>()

    /**
     * Every billing flow's result arrives through this listener. enablePendingPurchases lets
     * pending purchases arrive too, and handlePurchase skips them until they complete.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener { result, purchases -> onPurchasesUpdated(result, purchases) }
        .enablePendingPurchases()
        .build()

    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any code other than OK is passed to the connection listeners with connected set
                // to false, and nothing is queried.
                val connected = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                log("Connected: $connected (${billingResult.debugMessage})")
                connectionListeners.forEach { it.onConnected(connected, billingResult.responseCode) }
                if (connected) {
                    queryPrices(BillingClient.SkuType.INAPP, nonConsumableKeys)
                    queryPrices(BillingClient.SkuType.SUBS, subscriptionKeys)
                    // restore runs alongside the price queries; its isReady check passes because
                    // setup has just returned OK.
                    restore()
                }
            }

            // No reconnect is attempted here; the listeners only learn that the service dropped,
            // with SERVICE_DISCONNECTED as the code.
            override fun onBillingServiceDisconnected() {
                log("Disconnected")
                connectionListeners.forEach {
                    it.onConnected(false, BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                }
            }
        })
    }

    fun addBillingClientConnectionListener(listener: BillingClientConnectionListener) {
        connectionListeners.add(listener)
    }

    fun addPurchaseListener(listener: PurchaseServiceListener) {
        purchaseListeners.add(listener)
    }

    fun addSubscriptionListener(listener: SubscriptionServiceListener) {
        subscriptionListeners.add(listener)
    }

    /**
     * purchase and subscribe make the same call; the product's type comes from the cached details,
     * not from which method was used.
     */
    fun purchase(activity: Activity, sku: String) = launchFlow(activity, sku)

    fun subscribe(activity: Activity, sku: String) = launchFlow(activity, sku)

    /** Subscriptions are cancelled in Play's subscription page of this app's product. */
    fun unsubscribe(activity: Activity, sku: String) {
        val uri = Uri.parse("https://play.google.com/store/account/subscriptions").buildUpon()
            .appendQueryParameter("sku", sku)
            .appendQueryParameter("package", activity.packageName)
            .build()
        try {
            // This opens Play's subscription management page, filtered by product id and this
            // package. If no app handles the view intent, the failure is only logged.
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            log("No app opens $uri")
        }
    }

    /** Reports what the account owns of each type, or that it owns none. */
    fun restore() {
        // Before the connection is ready nothing is queried, and listeners hear nothing, not even
        // the empty-list calls.
        if (!billingClient.isReady) {
            log("restore: billing client not connected")
            return
        }
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { result, purchases ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@queryPurchasesAsync
            // Each listener gets one call for an empty list. A non-empty list goes through
            // handlePurchase with restored set to true, so listeners get the restored callbacks
            // rather than the purchased ones.
            if (purchases.isEmpty()) purchaseListeners.forEach { it.onEmptyPurchasedList() }
            purchases.forEach { handlePurchase(it, restored = true) }
        }
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { result, purchases ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@queryPurchasesAsync
            if (purchases.isEmpty()) subscriptionListeners.forEach { it.onEmptySubscriptionList() }
            purchases.forEach { handlePurchase(it, restored = true) }
        }
    }

    private fun launchFlow(activity: Activity, sku: String) {
        // This is null when prices were never fetched, the query failed, or the store did not list
        // the id.
        val details = skuDetails[sku]
        if (details == null) {
            log("$sku: the store lists no such product")
            return
        }
        val result = billingClient.launchBillingFlow(
            activity, BillingFlowParams.newBuilder().setSkuDetails(details).build()
        )
        log("Purchase flow of $sku: ${result.responseCode} ${result.debugMessage}")
    }

    private fun queryPrices(type: String, skus: List<String>) {
        // An empty list skips the query, so that type's listeners never get onPricesUpdated.
        if (skus.isEmpty()) return
        val params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(type).build()
        billingClient.querySkuDetailsAsync(params) { result, detailsList ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@querySkuDetailsAsync
            val prices = mutableMapOf<String, List<DataWrappers.ProductDetails>>()
            detailsList.orEmpty().forEach { details ->
                skuDetails[details.sku] = details
                // For example, priceAmountMicros of 2_990_000 gives a priceAmount of 2.99. Each id
                // maps to a one-element list.
                prices[details.sku] = listOf(
                    DataWrappers.ProductDetails(
                        price = details.price,
                        priceAmount = details.priceAmountMicros / 1_000_000.0,
                        priceCurrencyCode = details.priceCurrencyCode,
                    )
                )
            }
            // Each query makes one call per listener: one-time prices go to purchase listeners,
            // and subscription prices go to subscription listeners.
            if (type == BillingClient.SkuType.INAPP) {
                purchaseListeners.forEach { it.onPricesUpdated(prices) }
            } else {
                subscriptionListeners.forEach { it.onPricesUpdated(prices) }
            }
        }
    }

    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // A cancelled or failed flow is only logged; no listener is told.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            log("Purchase not completed: ${result.responseCode} ${result.debugMessage}")
            return
        }
        purchases.orEmpty().forEach { handlePurchase(it, restored = false) }
    }

    /** A pending purchase is not paid yet and counts for nothing until it completes. */
    private fun handlePurchase(purchase: Purchase, restored: Boolean) {
        // In any state but PURCHASED, the purchase is neither acknowledged nor reported.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            // Acknowledgement runs asynchronously and its result is only logged; listeners are
            // told of the purchase without waiting for it.
            billingClient.acknowledgePurchase(params) { log("Acknowledged: ${it.responseCode}") }
        }
        purchase.skus.forEach { sku ->
            val info = DataWrappers.PurchaseInfo(sku)
            // An id listed in both key lists reaches only the one-time listeners, since the first
            // matching branch wins. Ids in neither list are logged and dropped.
            when (sku) {
                in nonConsumableKeys -> purchaseListeners.forEach {
                    if (restored) it.onProductRestored(info) else it.onProductPurchased(info)
                }
                in subscriptionKeys -> subscriptionListeners.forEach {
                    if (restored) it.onSubscriptionRestored(info) else it.onSubscriptionPurchased(info)
                }
                else -> log("$sku: not a product of this app")
            }
        }
    }

    private fun log(message: String) {
        if (enableLogging) Log.d(TAG, message)
    }

    private companion object {
        const val TAG = "IapConnector"
    }
}
