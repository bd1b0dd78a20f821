// Stand-in for Play Billing's Purchase, read from the purchase JSON as Google Play writes it.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Only part of Play Billing's Purchase is mirrored here: getQuantity(), isAutoRenewing() and
 * getPackageName() are absent.
 */
public class Purchase {
    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String originalJson, signature;
    final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        originalJson = jsonPurchaseInfo;
        this.signature = signature;
        json = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() { return originalJson; }
    public String getSignature() { return signature; }
    public String getOrderId() { return json.optString("orderId", null); }
    public String getPurchaseToken() { return json.optString("token", json.optString("purchaseToken")); }
    public long getPurchaseTime() { return json.optLong("purchaseTime"); }
    public boolean isAcknowledged() { return json.optBoolean("acknowledged", true); }

    public int getPurchaseState() {
        return json.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    public List<String> getProducts() {
        List<String> list = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) for (int i = 0; i < ids.length(); i++) list.add(ids.optString(i));
        else if (json.has("productId")) list.add(json.optString("productId"));
        return list;
    }

    @Override
    public String toString() { return "Purchase. Json: " + originalJson; }
}
