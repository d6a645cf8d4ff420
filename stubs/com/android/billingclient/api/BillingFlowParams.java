/*
 * Stand-in for Google Play Billing (com.android.billingclient.api), which no registry here serves
 * and whose store is not rebuilt. The store answers unpaid: a purchase flow ends as cancelled, and
 * no purchase is ever owned, unless a test itself calls BillingConnection.setAnswersPaidForTest.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** A payment to make: the plans or products, and the account it is for. */
public final class BillingFlowParams {
    public final List<Object> items = new ArrayList<>();
    public final String obfuscatedAccountId;

    BillingFlowParams(BillingFlowParamsBuilder builder) {
        if (builder.skuDetailsList != null) {
            items.addAll(builder.skuDetailsList);
        }
        if (builder.productDetailsParamsList != null) {
            items.addAll(builder.productDetailsParamsList);
        }
        this.obfuscatedAccountId = builder.obfuscatedAccountId;
    }

    /** The ids of what is bought. */
    public List<String> skus() {
        List<String> skus = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof SkuDetails) {
                skus.add(((SkuDetails) item).sku);
            } else if (item instanceof Item) {
                skus.add(((Item) item).productDetails.productId);
            }
        }
        return skus;
    }
}
