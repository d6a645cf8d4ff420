/*
 * Stand-in for Google Play Billing (com.android.billingclient.api), which no registry here serves
 * and whose store is not rebuilt. The store answers unpaid: a purchase flow ends as cancelled, and
 * no purchase is ever owned, unless a test itself calls BillingConnection.setAnswersPaidForTest.
 */
package com.android.billingclient.api;

import java.util.Locale;

/** A plan of the store's catalogue. */
public final class SkuDetails {
    public final String sku;
    public final String title;
    public final long priceAmountMicros;
    public final String priceCurrencyCode;

    public SkuDetails(String sku, String title, long priceAmountMicros, String priceCurrencyCode) {
        this.sku = sku;
        this.title = title;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public String getSku() {
        return sku;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    /** The price as the store shows it, e.g. "USD 2.99". */
    public String getPrice() {
        // This stub always answers in the fixed "USD 2.99" style (2990000 micros); Play Billing
        // gives the store's localized price with its currency sign.
        return String.format(Locale.US, "%s %.2f", priceCurrencyCode, priceAmountMicros / 1_000_000.0);
    }
}
