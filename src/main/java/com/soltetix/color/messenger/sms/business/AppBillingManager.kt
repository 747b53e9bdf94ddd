/*
 * Keeps the app's premium state in default preferences in step with an IapConnector that knows one
 * lifetime product and four subscriptions. init builds the connector and registers a connection
 * listener, a purchase listener and a subscription listener. Their callbacks write the VIP flags
 * and type, publish product details through LiveData, and post billing events on EventBus.
 * isPremium and premiumType read only those preferences, so they answer without a connection,
 * while the launch and restore methods go through the connector and do nothing until init has run.
 */
package com.soltetix.color.messenger.sms.business

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.business.iap.BillingClientConnectionListener
import com.soltetix.color.messenger.sms.business.iap.DataWrappers
import com.soltetix.color.messenger.sms.business.iap.IapConnector
import com.soltetix.color.messenger.sms.business.iap.PurchaseServiceListener
import com.soltetix.color.messenger.sms.business.iap.SubscriptionServiceListener
import com.soltetix.color.messenger.sms.event.BillingEvent
import com.soltetix.color.messenger.sms.event.BillingExpiredEvent
import com.soltetix.color.messenger.sms.event.BillingRestoreEvent
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import org.greenrobot.eventbus.EventBus

object AppBillingManager {

    // region Constants
    
    const val PREF_VIP_TYPE = "pref_vip_type"
    /**
     * isPremium ORs these two flags, so either one alone is enough for premium access.
     */
    const val PREF_IS_INAPP_VIP = "pref_is_inapp_vip"
    const val PREF_IS_SUBS_VIP = "pref_is_subs_vip"
    
    // SKU IDs
    var PREMIUM_IAP_SKU = "product_lifetime"
    /**
     * These are read when init builds its product lists, so a change made after init does not
     * reach the connector. Purchases and launches use only the _NEW ids; the older monthly and
     * yearly ids are matched only on restore.
     */
    var PREMIUM_SUB_MONTH = "subscription_monthly"
    var PREMIUM_SUB_YEAR = "subscription_yearly"
    var PREMIUM_SUB_MONTH_NEW = "subscription_monthly_new"
    var PREMIUM_SUB_YEAR_NEW = "subscription_yearly_new"
    
    // endregion

    private var iapConnector: IapConnector? = null

    /**
     * Holds no value until the connector's first onConnected callback.
     */
    val isBillingClientConnected = MutableLiveData<Boolean>()
    /**
     * Filled by onPricesUpdated with the map the connector passes, keyed by product id.
     */
    val purchaseProductDetails = MutableLiveData<Map<String, List<DataWrappers.ProductDetails>>>()
    val subscriptionProductDetails = MutableLiveData<Map<String, List<DataWrappers.ProductDetails>>>()

    /**
     * Each is set true only by its own empty-list callback, and nothing here sets it back to
     * false.
     */
    private var isReturnSubs = false
    private var isReturnInapp = false

    /**
     * Clears the VIP type and reports expiry once both the in-app and the
     * subscription lists came back empty.
     */
    private fun updateIapState() {
        // If the in-app list comes back empty first, nothing happens yet; when the subscription
        // list then comes back empty with both flags false, the type becomes -1 and
        // BillingExpiredEvent is posted.
        if (isReturnSubs && isReturnInapp) {
            if (!PreferencesUtils.getDefault().getBoolean(PREF_IS_INAPP_VIP, false)
                && !PreferencesUtils.getDefault().getBoolean(PREF_IS_SUBS_VIP, false)
            ) {
                // -1 is also premiumType's default, so expiry reads the same as never having
                // bought.
                PreferencesUtils.getDefault().putInt(PREF_VIP_TYPE, -1)
                EventBus.getDefault().post(BillingExpiredEvent())
            }
        }
    }

    /**
     * Must run before any launch, unsubscribe or restore call, because those use the connector
     * through a safe call and skip silently while it is null.
     */
    fun init(context: Context) {
        // Step 1: Establish connection with Billing Client library
        val inAppSkuList = listOf(PREMIUM_IAP_SKU)
        val subscriptionSkuList = listOf(
            PREMIUM_SUB_MONTH, PREMIUM_SUB_YEAR,
            PREMIUM_SUB_MONTH_NEW, PREMIUM_SUB_YEAR_NEW
        )
        iapConnector = IapConnector(
            context = context,
            nonConsumableKeys = inAppSkuList,
            subscriptionKeys = subscriptionSkuList,
            key = context.getString(R.string.licenseKey),
            enableLogging = false
        ).apply {
            // Track the billing client connection state
            addBillingClientConnectionListener(object : BillingClientConnectionListener {
                override fun onConnected(status: Boolean, billingResponseCode: Int) {
                    // LiveData's value setter must run on the main thread, so this callback has to
                    // arrive there.
                    isBillingClientConnected.value = status
                }
            })
        }

        // Step 2: Add Purchase Listener
        iapConnector?.addPurchaseListener(object : PurchaseServiceListener {
            override fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>) {
                purchaseProductDetails.value = iapKeyPrices
            }

            override fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                // Only the lifetime id counts here; it writes VIP type 2.
                if (purchaseInfo.sku == PREMIUM_IAP_SKU) {
                    PreferencesUtils.getDefault().putBoolean(PREF_IS_INAPP_VIP, true)
                    PreferencesUtils.getDefault().putInt(PREF_VIP_TYPE, 2)
                    EventBus.getDefault().post(BillingEvent())
                }
            }

            override fun onProductRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                if (purchaseInfo.sku == PREMIUM_IAP_SKU) {
                    PreferencesUtils.getDefault().putBoolean(PREF_IS_INAPP_VIP, true)
                    PreferencesUtils.getDefault().putInt(PREF_VIP_TYPE, 2)
                    // Same state as a purchase, but posts BillingRestoreEvent so subscribers can
                    // tell a restore from a new purchase.
                    EventBus.getDefault().post(BillingRestoreEvent())
                }
            }

            override fun onEmptyPurchasedList() {
                // Clears only the in-app flag; a saved subscription flag keeps isPremium true.
                PreferencesUtils.getDefault().putBoolean(PREF_IS_INAPP_VIP, false)
                isReturnInapp = true
                updateIapState()
            }
        })

        // Step 3: Add Subscription Listener
        iapConnector?.addSubscriptionListener(object : SubscriptionServiceListener {
            override fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>) {
                subscriptionProductDetails.value = iapKeyPrices
            }

            override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                // A purchase matches only the _NEW ids, monthly giving type 0 and yearly type 1;
                // any other id changes nothing and posts no event.
                if (purchaseInfo.sku == PREMIUM_SUB_MONTH_NEW) {
                    PreferencesUtils.getDefault().putBoolean(PREF_IS_SUBS_VIP, true)
                    PreferencesUtils.getDefault().putInt(PREF_VIP_TYPE, 0)
                    EventBus.getDefault().post(BillingEvent())
                } else if (purchaseInfo.sku == PREMIUM_SUB_YEAR_NEW) {
                    PreferencesUtils.getDefault().putBoolean(PREF_IS_SUBS_VIP, true)
                    PreferencesUtils.getDefault().putInt(PREF_VIP_TYPE, 1)
                    EventBus.getDefault().post(BillingEvent())
                }
            }

            override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                // A restore also accepts the older ids, so an older monthly plan still sets type 0
                // and an older yearly plan type 1.
                if (purchaseInfo.sku == PREMIUM_SUB_MONTH
                    || purchaseInfo.sku == PREMIUM_SUB_MONTH_NEW
                ) {
                    PreferencesUtils.getDefault().putBoolean(PREF_IS_SUBS_VIP, true)
                    PreferencesUtils.getDefault().putInt(PREF_VIP_TYPE, 0)
                    EventBus.getDefault().post(BillingRestoreEvent())
                } else if (purchaseInfo.sku == PREMIUM_SUB_YEAR
                    || purchaseInfo.sku == PREMIUM_SUB_YEAR_NEW
                ) {
                    PreferencesUtils.getDefault().putBoolean(PREF_IS_SUBS_VIP, true)
                    PreferencesUtils.getDefault().putInt(PREF_VIP_TYPE, 1)
                    EventBus.getDefault().post(BillingRestoreEvent())
                }
            }

            override fun onEmptySubscriptionList() {
                PreferencesUtils.getDefault().putBoolean(PREF_IS_SUBS_VIP, false)
                isReturnSubs = true
                updateIapState()
            }
        })
    }

    /**
     * Without the JvmName, this getter would compile to isPremium() and clash with the function
     * below on the JVM.
     */
    val isPremium: Boolean @JvmName("isPremiumValue") get() = isPremium()

    /**
     * Reads flags only and ignores the VIP type; in-app false with subscription true still gives
     * true.
     */
    fun isPremium(): Boolean {
        return (PreferencesUtils.getDefault().getBoolean(PREF_IS_INAPP_VIP, false)
                || PreferencesUtils.getDefault().getBoolean(PREF_IS_SUBS_VIP, false))
    }

    fun launchSubscribeMonth(activity: Activity) {
        iapConnector?.subscribe(activity, PREMIUM_SUB_MONTH_NEW)
    }

    fun launchSubscribeYear(activity: Activity) {
        iapConnector?.subscribe(activity, PREMIUM_SUB_YEAR_NEW)
    }

    /**
     * Passes the same _NEW ids as the subscribe methods.
     */
    fun launchUnsubscribeMonth(activity: Activity) {
        iapConnector?.unsubscribe(activity, PREMIUM_SUB_MONTH_NEW)
    }

    fun launchUnsubscribeYear(activity: Activity) {
        iapConnector?.unsubscribe(activity, PREMIUM_SUB_YEAR_NEW)
    }

    fun launchVipPurchase(activity: Activity) {
        iapConnector?.purchase(activity, PREMIUM_IAP_SKU)
    }

    fun openGooglePlaySubscriptions(context: Context) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions")
            )
        )
    }

    /**
     * Values written by the callbacks are 0 monthly, 1 yearly, 2 lifetime, and -1 after expiry or
     * when nothing is stored.
     */
    fun premiumType(): Int {
        return PreferencesUtils.getDefault().getInt(PREF_VIP_TYPE, -1)
    }

    fun restorePurchase() {
        // Any results come back through the listeners registered in init, not through a return
        // value.
        iapConnector?.restore()
    }

    fun unsubscribeViaDeepLink(context: Context, skuId: String) {
        try {
            // For the monthly plan this builds the subscriptions URL with the query
            // sku=subscription_monthly_new plus the app's own package name.
            val uri = Uri.parse("https://play.google.com/store/account/subscriptions")
                .buildUpon()
                .appendQueryParameter("sku", skuId)
                .appendQueryParameter("package", context.packageName)
                .build()

            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = uri
            }

            // With no app able to open the link, ActivityNotFoundException is caught and the call
            // does nothing.
            context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {}
    }
}
