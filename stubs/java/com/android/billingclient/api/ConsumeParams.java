// Stand-in for Play Billing's ConsumeParams.
package com.android.billingclient.api;

public class ConsumeParams {
    final String purchaseToken;

    private ConsumeParams(String purchaseToken) { this.purchaseToken = purchaseToken; }

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) { this.purchaseToken = purchaseToken; return this; }
        /**
         * Play Billing's build throws when the token is unset; this one doesn't.
         */
        public ConsumeParams build() { return new ConsumeParams(purchaseToken); }
    }
}
