/*
 * Stand-in for Google Play Billing (com.android.billingclient.api), which no registry here serves
 * and whose store is not rebuilt. The store answers unpaid: a purchase flow ends as cancelled, and
 * no purchase is ever owned, unless a test itself calls BillingConnection.setAnswersPaidForTest.
 */
package com.android.billingclient.api;

/** A plan bought, with the token the account service checks it by. */
public final class Purchase {
    public final String sku;
    public final String purchaseToken;
    public final String obfuscatedAccountId;

    public Purchase(String sku, String purchaseToken, String obfuscatedAccountId) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.obfuscatedAccountId = obfuscatedAccountId;
    }
}
