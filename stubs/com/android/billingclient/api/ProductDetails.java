/*
 * Stand-in for Google Play Billing (com.android.billingclient.api), which no registry here serves
 * and whose store is not rebuilt. The store answers unpaid: a purchase flow ends as cancelled, and
 * no purchase is ever owned, unless a test itself calls BillingConnection.setAnswersPaidForTest.
 */
package com.android.billingclient.api;

import java.util.List;

/** A product of the store with its offers. */
public final class ProductDetails {
    public final String productId;
    public final OneTimeOffer oneTimeOffer;
    public final List<SubscriptionOffer> subscriptionOfferDetails;

    public ProductDetails(String productId, OneTimeOffer oneTimeOffer, List<SubscriptionOffer> subscriptionOfferDetails) {
        this.productId = productId;
        this.oneTimeOffer = oneTimeOffer;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
    }

    public OneTimeOffer getOneTimeOffer() {
        return oneTimeOffer;
    }

    /** A one-time purchase offer. */
    public static final class OneTimeOffer {
        public final String offerToken;

        public OneTimeOffer(String offerToken) {
            this.offerToken = offerToken;
        }
    }
}
