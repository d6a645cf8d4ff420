/*
 * Reads one pricing phase from a JSON object into final fields; a missing key gives an empty
 * string for text and zero for the micros amount instead of throwing.
 */
package io.sumi.griddiary;

import org.json.JSONObject;

public final class PricingPhaseData {
    public final String billingPeriod;
    public final String formattedPrice;
    public final long priceAmountMicros;

    public PricingPhaseData(JSONObject jo) {
        this.billingPeriod = jo.optString("billingPeriod");
        jo.optString("priceCurrencyCode");
        this.formattedPrice = jo.optString("formattedPrice");
        this.priceAmountMicros = jo.optLong("priceAmountMicros");
        jo.optInt("recurrenceMode");
        jo.optInt("billingCycleCount");
    }
}
