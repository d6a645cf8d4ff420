/*
 * Drives the premium screen over the store's billing client. Once setup succeeds, both plan SKUs
 * are queried, and showPlans fills in the prices, the saving and the plan buttons, picks the
 * yearly plan and enables Pay. The picked plan is held in skuDetails and premium, which
 * refreshPlan shows. Payment, coupon and restore go through GoPremiumClickListener or the billing
 * client, and purchaseListener reports each purchase result on the pay hint.
 */
package io.sumi.griddiary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SubscriptionOffer;

import io.sumi.griddiary.GoPremiumActivity;
import io.sumi.griddiary.GoPremiumClickListener;
import io.sumi.griddiary.PlanClickListener;
import io.sumi.griddiary2.R;

import java.util.Arrays;
import java.util.List;

/**
 * The premium screen: the store's monthly and yearly plans with their prices and the share the
 * yearly one saves, the chosen plan paid through the store, purchases restored, a coupon applied.
 * GoPremiumActivity sets up the views and the store connection.
 */
public class GoPremiumImplActivity extends GoPremiumActivity {
    public static int initMarker;
    public static final String SKU_MONTHLY = "premium_monthly";
    public static final String SKU_YEARLY = "premium_yearly";

    public BillingClient billingClient;
    public ProductDetails productDetails;
    public SubscriptionOffer subscriptionOffer;
    /** The plan picked; {@link #premium} is true for the yearly one. */
    public SkuDetails skuDetails;
    public boolean premium = true;
    public SkuDetails monthly;
    public SkuDetails yearly;
    public String couponCode;

    /**
     * Receives the store's setup result and each purchase result.
     */
    public final PurchasesListener purchaseListener = new PurchasesListener() {
        @Override
        public void onBillingSetupFinished(int responseCode) {
            // Plans are requested only on a working connection; otherwise Pay stays disabled, as
            // onCreate left it.
            if (responseCode == BillingClient.OK) {
                billingClient.querySkuDetails(Arrays.asList(SKU_MONTHLY, SKU_YEARLY), (code, details) -> showPlans(details));
            }
        }

        @Override
        public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
            // Pay and the spinner are reset whatever the result, so the user can try again. A
            // purchase counts only with an OK code and at least one purchase. A cancel, an error,
            // a null list or an empty list all show the cancelled hint and a toast.
            getBinding().buttonPay.setEnabled(true);
            getBinding().loading.setVisibility(View.INVISIBLE);
            if (responseCode == BillingClient.OK && purchases != null && !purchases.isEmpty()) {
                getBinding().hintPay.setText(R.string.premium_purchase_verifying);
            } else {
                getBinding().hintPay.setText(R.string.premium_purchase_cancelled);
                Toast.makeText(GoPremiumImplActivity.this, R.string.premium_purchase_cancelled, Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the screen is already finishing or has no binding, the buttons are not wired,
        // because their views may be missing.
        if (binding == null || isFinishing()) {
            return;
        }
        getBinding().buttonPay.setOnClickListener(new GoPremiumClickListener(getBinding().buttonPay, this, 0));
        getBinding().buttonCouponAdd.setOnClickListener(new GoPremiumClickListener(getBinding().buttonCouponAdd, this, 4));
        getBinding().buttonRestore.setOnClickListener(view -> restorePurchases());
        getBinding().buttonClose.setOnClickListener(view -> finish());
        // Pay stays off until showPlans has both plans, so no payment can start without a picked
        // plan.
        getBinding().buttonPay.setEnabled(false);
    }

    @Override
    public void onDestroy() {
        // Only a client that was created is closed, and it is closed before the base class tears
        // down.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }

    /** Shows the store's plans; the yearly one is picked first. */
    public void showPlans(List<SkuDetails> details) {
        // Plans with any other SKU are ignored. The fields are not reset between calls, so a plan
        // from an earlier call can complete the pair.
        for (SkuDetails plan : details) {
            if (SKU_MONTHLY.equals(plan.sku)) {
                monthly = plan;
            } else if (SKU_YEARLY.equals(plan.sku)) {
                yearly = plan;
            }
        }
        resetLoading();
        // Without both plans no saving can be worked out, so the prices stay unset and Pay stays
        // disabled.
        if (monthly == null || yearly == null) {
            return;
        }
        getBinding().monthPrice.setText(monthly.getPrice());
        getBinding().yearPrice.setText(yearly.getPrice());
        // Prices come in micros, millionths of the currency unit: 4,990,000 micros becomes 4.99.
        showSavePercent(monthly.priceAmountMicros / 1_000_000.0, yearly.priceAmountMicros / 1_000_000.0);
        getBinding().buttonYear.setOnClickListener(new PlanClickListener(getBinding().buttonYear, this, yearly, 0));
        getBinding().buttonMonth.setOnClickListener(new PlanClickListener(getBinding().buttonMonth, this, monthly, 1));
        // The yearly plan is picked every time the plans arrive, which replaces any earlier pick.
        premium = true;
        skuDetails = yearly;
        refreshPlan();
        getBinding().buttonPay.setEnabled(true);
    }

    /** Marks the picked plan. */
    public void refreshPlan() {
        // Exactly one plan button is selected: the yearly one when premium is true, the monthly
        // one otherwise.
        getBinding().buttonYear.setSelected(premium);
        getBinding().buttonMonth.setSelected(!premium);
        if (skuDetails != null) {
            getBinding().hintPay.setText(getString(R.string.premium_pay_hint, skuDetails.getPrice()));
        }
    }

    /** Pays for the picked plan through the store. */
    public void startPayment(boolean useProductDetails) {
        // The product-details path needs both the product and an offer. Without either, payment
        // falls back on the picked plan; with no plan at all, nothing starts.
        if (useProductDetails && productDetails != null && subscriptionOffer != null) {
            new GoPremiumClickListener(getBinding().buttonPay, this, 1).onClick(getBinding().buttonPay);
        } else if (skuDetails != null) {
            new GoPremiumClickListener(getBinding().buttonPay, this, 3).onClick(getBinding().buttonPay);
        }
    }

    /** Asks the store for the plans the user owns. */
    public void restorePurchases() {
        getBinding().spinKit.setVisibility(View.VISIBLE);
        // The button stays off while the query runs, so restore requests don't pile up.
        getBinding().buttonRestore.setEnabled(false);
        billingClient.queryPurchases((code, purchases) -> {
            resetLoading();
            if (purchases.isEmpty()) {
                Toast.makeText(this, R.string.premium_restore_none, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Keeps the coupon code for the next payment and shows it. */
    public void applyCoupon(String code) {
        // An empty code clears the coupon and blanks the pay hint.
        couponCode = code.isEmpty() ? null : code;
        getBinding().hintPay.setText(couponCode == null ? "" : getString(R.string.coupon_applied, couponCode));
    }

    /** The full list of premium features. */
    public void showFeatures() {
        startActivity(new Intent(this, PremiumFeatureListActivity.class));
    }
}
