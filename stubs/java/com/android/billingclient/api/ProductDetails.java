// Stand-in for Play Billing's ProductDetails: the product as asked for; no Play Store, so no offers or prices.
package com.android.billingclient.api;

import java.util.List;

public class ProductDetails {
    private final String productId, productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() { return productId; }
    public String getProductType() { return productType; }
    /**
     * Always null here, whatever the type; Play Billing gives one-time products their offer.
     */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return null; }
    /**
     * Always null here; Play Billing gives subscriptions their offer list.
     */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() { return null; }

    public static class OneTimePurchaseOfferDetails {
        private String formattedPrice;

        public String getFormattedPrice() { return formattedPrice; }
    }

    public static class SubscriptionOfferDetails {
        private String basePlanId, offerToken;
        private PricingPhases pricingPhases;

        public String getBasePlanId() { return basePlanId; }
        public String getOfferToken() { return offerToken; }
        public PricingPhases getPricingPhases() { return pricingPhases; }
    }

    public static class PricingPhases {
        private List<PricingPhase> pricingPhaseList;

        public List<PricingPhase> getPricingPhaseList() { return pricingPhaseList; }
    }

    public static class PricingPhase {
        private String formattedPrice;

        public String getFormattedPrice() { return formattedPrice; }
    }
}
