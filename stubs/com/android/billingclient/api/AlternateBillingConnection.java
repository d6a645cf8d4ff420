/*
 * Stand-in for Google Play Billing (com.android.billingclient.api), which no registry here serves
 * and whose store is not rebuilt. The store answers unpaid: a purchase flow ends as cancelled, and
 * no purchase is ever owned, unless a test itself calls BillingConnection.setAnswersPaidForTest.
 */
package com.android.billingclient.api;

import android.content.Context;

/** The store connection where another billing system is offered beside the store's. */
public class AlternateBillingConnection extends BillingConnection {
    public AlternateBillingConnection(PendingPurchasesOptions options, Context context, PurchasesListener listener) {
        super(options, context, listener);
    }

    public AlternateBillingConnection(PendingPurchasesOptions options, Context context) {
        super(options, context);
    }
}
