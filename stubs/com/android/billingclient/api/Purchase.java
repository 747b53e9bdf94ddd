// Stand-in for Google Play Billing's Purchase: a product the account owns, read from its purchase JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;

public class Purchase {
    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        json = new JSONObject(originalJson);
    }

    static Purchase owned(String sku, String type, String token) {
        try {
            return new Purchase(new JSONObject().put("productId", sku).put("type", type).put("purchaseToken", token)
                    .put("purchaseState", 0).put("acknowledged", false).toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    Purchase acknowledged() {
        try {
            return new Purchase(new JSONObject(json.toString()).put("acknowledged", true).toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    String getType() {
        return json.optString("type");
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(Collections.singletonList(json.optString("productId")));
    }

    /** In the purchase JSON, state 4 is pending and any other state purchased. */
    public int getPurchaseState() {
        return json.optInt("purchaseState", 0) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged", true);
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {}
    }
}
