/*
 * Stand-in for Google Play Billing (com.android.billingclient.api), which no registry here serves
 * and whose store is not rebuilt. The store answers unpaid: a purchase flow ends as cancelled, and
 * no purchase is ever owned, unless a test itself calls BillingConnection.setAnswersPaidForTest.
 */
package com.android.billingclient.api;

/** One product of a payment. */
public final class Item {
    public final ProductDetails productDetails;
    public final String offerToken;

    public Item(ProductDetailsParamsBuilder builder) {
        this.productDetails = (ProductDetails) builder.target;
        this.offerToken = (String) builder.arg;
    }
}
