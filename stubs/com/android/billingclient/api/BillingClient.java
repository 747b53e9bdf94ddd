// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing), which the registry does not
// serve. It answers unpaid: it connects, its store lists no products (so no purchase flow can complete) and the
// account owns nothing. Only a test's own call (purchaseForTest) gives the account a purchase, which is then
// delivered to the app's client (the last one connected) as Play delivers a completed purchase, and reported by
// queryPurchasesAsync.
// Every answer comes on the main thread, after the call has returned.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BillingClient {
    private static final List<Purchase> OWNED = new CopyOnWriteArrayList<>();
    private static volatile BillingClient connected;
    private static int nextToken;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        post(() -> {
            ready = true;
            connected = this;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** The store lists no products: every query answers OK with no details. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        post(() -> listener.onSkuDetailsResponse(checkReady(), ready ? Collections.emptyList() : null));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        post(() -> {
            List<Purchase> purchases = new ArrayList<>();
            if (ready) {
                for (Purchase purchase : OWNED) {
                    if (purchase.getType().equals(skuType)) {
                        purchases.add(purchase);
                    }
                }
            }
            listener.onQueryPurchasesResponse(checkReady(), purchases);
        });
    }

    /** No product of the flow is sold by this store, so the flow cannot start. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return checkReady();
        }
        return result(BillingResponseCode.ITEM_UNAVAILABLE, "Product " + params.getSkuDetails().getSku() + " is not sold.");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        post(() -> {
            for (Purchase purchase : OWNED) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    OWNED.set(OWNED.indexOf(purchase), purchase.acknowledged());
                    listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
                    return;
                }
            }
            listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token."));
        });
    }

    /**
     * For tests only: the account buys the product {@code sku} of type {@code skuType} (SkuType.INAPP or SUBS) outside
     * the app; the purchase is delivered to the app's client and owned from then on.
     */
    public static void purchaseForTest(String skuType, String sku) {
        final Purchase purchase = Purchase.owned(sku, skuType, "token-" + (++nextToken));
        OWNED.add(purchase);
        post(() -> {
            BillingClient client = connected;
            if (client != null) {
                client.purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""),
                        Collections.singletonList(purchase));
            }
        });
    }

    /** For tests only: the account owns nothing again (refunded, expired). */
    public static void clearPurchasesForTest() {
        OWNED.clear();
    }

    private BillingResult checkReady() {
        return ready ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "The billing client is not connected.");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {}
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {}
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
