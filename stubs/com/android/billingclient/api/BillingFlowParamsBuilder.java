/*
 * Stand-in for Google Play Billing (com.android.billingclient.api), which no registry here serves
 * and whose store is not rebuilt. The store answers unpaid: a purchase flow ends as cancelled, and
 * no purchase is ever owned, unless a test itself calls BillingConnection.setAnswersPaidForTest.
 */
package com.android.billingclient.api;

import java.util.ArrayList;

/** Builds the parameters of a payment. */
public final class BillingFlowParamsBuilder {
    public SubscriptionUpdateParams subscriptionUpdateParams;
    public ArrayList productDetailsParamsList;
    public ArrayList skuDetailsList;
    public String obfuscatedAccountId;

    public BillingFlowParamsBuilder(int kind, boolean flag) {
    }

    public BillingFlowParams build() {
        return new BillingFlowParams(this);
    }
}
