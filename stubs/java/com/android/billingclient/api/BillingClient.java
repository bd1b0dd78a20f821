// Stand-in for Play Billing's BillingClient (5-7 API): there is no Play Store. It connects, lists the
// products asked for (without offers), and answers every purchase flow with USER_CANCELED. Purchases exist
// only when a test puts them in with setTestPurchases; then queries return them and a flow for such a
// product answers OK with it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    private static final Map<String, List<Purchase>> testPurchases = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    /** Test hook: the purchases of a product type ("inapp"/"subs") that the store should report. */
    public static synchronized void setTestPurchases(String productType, List<Purchase> purchases) {
        testPurchases.put(productType, new ArrayList<>(purchases));
    }

    /** What the store holds for a purchase token (a test-set purchase), or null: a server checks a token with it. */
    public static synchronized Purchase testPurchase(String purchaseToken) {
        for (List<Purchase> list : testPurchases.values()) {
            for (Purchase p : list) if (p.getPurchaseToken().equals(purchaseToken)) return p;
        }
        return null;
    }

    private static synchronized List<Purchase> purchases(String productType) {
        List<Purchase> list = testPurchases.get(productType);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private static BillingResult result(int code, String message) { return new BillingResult(code, message); }

    private static BillingResult ok() { return result(BillingResponseCode.OK, ""); }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() { return this; }
        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }
        /**
         * Ignores the context and builds with any listener, null included, whether or not
         * enablePendingPurchases() was called, while Play Billing's build() throws
         * IllegalArgumentException for a missing listener or missing pending-purchase support.
         */
        public BillingClient build() { return new BillingClient(listener); }
    }

    public boolean isReady() { return ready; }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        MAIN.post(() -> stateListener.onBillingSetupFinished(ok()));
    }

    public void endConnection() { ready = false; }

    public BillingResult isFeatureSupported(String feature) {
        return ready ? ok() : result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
    }

    /**
     * Answers OK even before startConnection or after endConnection, as do the other queries, the
     * billing flow, consume and acknowledge below, while Play Billing reports SERVICE_DISCONNECTED
     * when the client is not connected.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.productList) list.add(new ProductDetails(p.productId, p.productType));
        MAIN.post(() -> l.onProductDetailsResponse(ok(), list));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        List<Purchase> list = purchases(params.productType);
        MAIN.post(() -> l.onQueryPurchasesResponse(ok(), list));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener l) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase p : purchases(params.productType)) records.add(new PurchaseHistoryRecord(p.getOriginalJson(), p.getSignature()));
        MAIN.post(() -> l.onPurchaseHistoryResponse(ok(), records));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
        for (Purchase p : purchases(details.getProductType())) {
            if (p.getProducts().contains(details.getProductId())) {
                MAIN.post(() -> listener.onPurchasesUpdated(ok(), Collections.singletonList(p)));
                return ok();
            }
        }
        MAIN.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "no Play Store"), null));
        return ok();
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        boolean found = false;
        synchronized (BillingClient.class) {
            for (List<Purchase> list : testPurchases.values()) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (list.get(i).getPurchaseToken().equals(params.purchaseToken)) {
                        list.remove(i);
                        found = true;
                    }
                }
            }
        }
        BillingResult r = found ? ok() : result(BillingResponseCode.ITEM_NOT_OWNED, "no such purchase");
        MAIN.post(() -> l.onConsumeResponse(r, params.purchaseToken));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        BillingResult r = result(BillingResponseCode.ITEM_NOT_OWNED, "no such purchase");
        for (String type : new String[]{ProductType.INAPP, ProductType.SUBS}) {
            for (Purchase p : purchases(type)) {
                if (!p.getPurchaseToken().equals(params.purchaseToken)) continue;
                try {
                    p.json.put("acknowledged", true);
                } catch (org.json.JSONException ignored) {
                }
                r = ok();
            }
        }
        BillingResult done = r;
        MAIN.post(() -> l.onAcknowledgePurchaseResponse(done));
    }
}
