// Stand-in for Google Play Billing's PurchasesUpdatedListener: told purchases completed, in the app or outside it.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
