/*
 * Stand-in for Google Play Billing (com.android.billingclient.api), which no registry here serves
 * and whose store is not rebuilt. The store answers unpaid: a purchase flow ends as cancelled, and
 * no purchase is ever owned, unless a test itself calls BillingConnection.setAnswersPaidForTest.
 */
package com.android.billingclient.api;

/** How a payment replaces a subscription the user has (none here: kind 25, a new one). */
public final class SubscriptionUpdateParams {
    public final int kind;

    public SubscriptionUpdateParams(int kind) {
        this.kind = kind;
    }
}
