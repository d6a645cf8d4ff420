/*
 * Stand-in for Google Play Billing (com.android.billingclient.api), which no registry here serves
 * and whose store is not rebuilt. The store answers unpaid: a purchase flow ends as cancelled, and
 * no purchase is ever owned, unless a test itself calls BillingConnection.setAnswersPaidForTest.
 */
package com.android.billingclient.api;

import android.content.Context;

/** Builds a store connection. */
public final class BillingClientBuilder {
    public final Context context;
    public Object pendingOptions;
    public Object listener;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    /** No other billing system is offered here. */
    public boolean useAlternate() {
        return false;
    }
}
