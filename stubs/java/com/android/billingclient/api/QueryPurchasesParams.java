// Stand-in for Play Billing's QueryPurchasesParams.
package com.android.billingclient.api;

public class QueryPurchasesParams {
    final String productType;

    private QueryPurchasesParams(String productType) { this.productType = productType; }

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private String productType;

        public Builder setProductType(String productType) { this.productType = productType; return this; }
        /**
         * Play Billing throws on an unset product type; this stub doesn't.
         */
        public QueryPurchasesParams build() { return new QueryPurchasesParams(productType); }
    }
}
