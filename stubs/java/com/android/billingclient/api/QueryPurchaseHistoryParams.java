// Stand-in for Play Billing's QueryPurchaseHistoryParams.
package com.android.billingclient.api;

public class QueryPurchaseHistoryParams {
    final String productType;

    private QueryPurchaseHistoryParams(String productType) { this.productType = productType; }

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private String productType;

        public Builder setProductType(String productType) { this.productType = productType; return this; }
        /**
         * Play Billing throws on an unset product type; this stub doesn't.
         */
        public QueryPurchaseHistoryParams build() { return new QueryPurchaseHistoryParams(productType); }
    }
}
