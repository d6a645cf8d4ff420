/*
 * Stand-in for Google Play Billing (com.android.billingclient.api), which no registry here serves
 * and whose store is not rebuilt. The store answers unpaid: a purchase flow ends as cancelled, and
 * no purchase is ever owned, unless a test itself calls BillingConnection.setAnswersPaidForTest.
 */
package com.android.billingclient.api;

/** Which pending purchases the app accepts (flags). */
public final class PendingPurchasesOptions {
    public final int flags;

    public PendingPurchasesOptions(int flags) {
        this.flags = flags;
    }
}
