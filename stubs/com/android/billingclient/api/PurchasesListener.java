/*
 * Stand-in for Google Play Billing (com.android.billingclient.api), which no registry here serves
 * and whose store is not rebuilt. The store answers unpaid: a purchase flow ends as cancelled, and
 * no purchase is ever owned, unless a test itself calls BillingConnection.setAnswersPaidForTest.
 */
package com.android.billingclient.api;

import java.util.List;

/** Told when the connection is set up and when a payment ends. */
public interface PurchasesListener {
    void onBillingSetupFinished(int responseCode);

    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
