// Stand-in for Play Billing's PurchaseHistoryRecord.
package com.android.billingclient.api;

public class PurchaseHistoryRecord {
    private final String originalJson, signature;

    /**
     * Unlike Play Billing, the JSON is not parsed, so bad JSON doesn't throw.
     */
    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) {
        originalJson = jsonPurchaseInfo;
        this.signature = signature;
    }

    public String getOriginalJson() { return originalJson; }
    public String getSignature() { return signature; }

    @Override
    public String toString() { return "PurchaseHistoryRecord. Json: " + originalJson; }
}
