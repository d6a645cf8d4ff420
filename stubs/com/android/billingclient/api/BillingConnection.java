/*
 * Stand-in for Google Play Billing (com.android.billingclient.api), which no registry here serves
 * and whose store is not rebuilt. The store answers unpaid: a purchase flow ends as cancelled, and
 * no purchase is ever owned, unless a test itself calls BillingConnection.setAnswersPaidForTest.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The store connection: its catalogue of subscription plans, and payments that stay unpaid. */
public class BillingConnection extends BillingClient {
    /** The store's subscription plans: id, title, price in micros, currency. */
    private static final Object[][] CATALOGUE = {
            {"premium_monthly", "Premium, monthly", 2_990_000L, "USD"},
            {"premium_yearly", "Premium, yearly", 23_990_000L, "USD"},
    };

    private static boolean answersPaid;

    /** Only a test calls this: makes the store answer that payments went through. */
    public static void setAnswersPaidForTest(boolean paid) {
        answersPaid = paid;
    }

    public final PendingPurchasesOptions options;
    public final Context context;
    private PurchasesListener listener;
    private boolean ready;
    /**
     * Owned purchases live only in this object, so a new connection reports none, while Play
     * Billing reports what the account holds.
     */
    private final List<Purchase> owned = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BillingConnection(PendingPurchasesOptions options, Context context, PurchasesListener listener) {
        this.options = options;
        this.context = context;
        this.listener = listener;
    }

    public BillingConnection(PendingPurchasesOptions options, Context context) {
        this(options, context, null);
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(PurchasesListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
        // Setup always finishes with OK and never reaches a store, whereas Play Billing can report
        // a failed setup.
        handler.post(() -> {
            ready = true;
            if (this.listener != null) {
                this.listener.onBillingSetupFinished(OK);
            }
        });
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    @Override
    public void querySkuDetails(List<String> skus, SkuDetailsListener listener) {
        List<SkuDetails> found = new ArrayList<>();
        for (Object[] plan : CATALOGUE) {
            if (skus.contains(plan[0])) {
                found.add(new SkuDetails((String) plan[0], (String) plan[1], (Long) plan[2], (String) plan[3]));
            }
        }
        handler.post(() -> listener.onSkuDetailsResponse(ready ? OK : SERVICE_UNAVAILABLE, found));
    }

    @Override
    public void queryPurchases(PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>(owned);
        // When the connection is not ready this answers SERVICE_UNAVAILABLE; Play Billing answers
        // SERVICE_DISCONNECTED, which this stub does not define.
        handler.post(() -> listener.onQueryPurchasesResponse(ready ? OK : SERVICE_UNAVAILABLE, purchases));
    }

    @Override
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return SERVICE_UNAVAILABLE;
        }
        List<Purchase> bought = null;
        int result = USER_CANCELED;
        if (answersPaid && !params.skus().isEmpty()) {
            Purchase purchase = new Purchase(params.skus().get(0), "token-" + System.nanoTime(), params.obfuscatedAccountId);
            owned.add(purchase);
            bought = Collections.singletonList(purchase);
            result = OK;
        }
        int code = result;
        List<Purchase> purchases = bought;
        handler.post(() -> {
            if (listener != null) {
                listener.onPurchasesUpdated(code, purchases);
            }
        });
        return OK;
    }
}
