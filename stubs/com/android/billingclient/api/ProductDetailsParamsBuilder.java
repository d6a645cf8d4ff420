/*
 * Stand-in for Google Play Billing (com.android.billingclient.api), which no registry here serves
 * and whose store is not rebuilt. The store answers unpaid: a purchase flow ends as cancelled, and
 * no purchase is ever owned, unless a test itself calls BillingConnection.setAnswersPaidForTest.
 */
package com.android.billingclient.api;

/** Builds the parameters of one product in a payment: the product ({@link #target}) and its offer token ({@link #arg}). */
public final class ProductDetailsParamsBuilder {
    public Object target;
    public Object arg;

    public ProductDetailsParamsBuilder(int kind, boolean flag) {
    }
}
