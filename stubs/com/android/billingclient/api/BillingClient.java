/*
 * Stand-in for Google Play Billing (com.android.billingclient.api), which no registry here serves
 * and whose store is not rebuilt. The store answers unpaid: a purchase flow ends as cancelled, and
 * no purchase is ever owned, unless a test itself calls BillingConnection.setAnswersPaidForTest.
 */
package com.android.billingclient.api;

import android.app.Activity;

import java.util.List;

/** The connection to the store. */
public abstract class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int SERVICE_UNAVAILABLE = 2;

    /** Told when the plans asked for are known. */
    public interface SkuDetailsListener {
        /**
         * Listeners here get a bare int code, where Play Billing passes a BillingResult that
         * carries the code and a debug message.
         */
        void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetails);
    }

    /** Told which purchases the user owns. */
    public interface PurchasesResponseListener {
        void onQueryPurchasesResponse(int responseCode, List<Purchase> purchases);
    }

    public abstract boolean isReady();

    public abstract void startConnection(PurchasesListener listener);

    public abstract void endConnection();

    /** The plans with these ids, as the store prices them. */
    public abstract void querySkuDetails(List<String> skus, SkuDetailsListener listener);

    public abstract void queryPurchases(PurchasesResponseListener listener);

    /** Opens the store's payment sheet; the outcome goes to the purchases listener. */
    public abstract int launchBillingFlow(Activity activity, BillingFlowParams params);
}
