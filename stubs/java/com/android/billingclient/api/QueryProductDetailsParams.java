// Stand-in for Play Billing's QueryProductDetailsParams.
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsParams {
    final List<Product> productList;

    private QueryProductDetailsParams(List<Product> productList) { this.productList = productList; }

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private List<Product> productList;

        public Builder setProductList(List<Product> productList) { this.productList = productList; return this; }
        /**
         * Play Billing rejects an unset or empty list and mixed product types; nothing is checked
         * here.
         */
        public QueryProductDetailsParams build() { return new QueryProductDetailsParams(productList); }
    }

    public static class Product {
        final String productId, productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder newBuilder() { return new Builder(); }

        public static class Builder {
            private String productId, productType;

            public Builder setProductId(String productId) { this.productId = productId; return this; }
            public Builder setProductType(String productType) { this.productType = productType; return this; }
            /**
             * Play Billing throws when the id or type is unset; this stub doesn't.
             */
            public Product build() { return new Product(productId, productType); }
        }
    }
}
