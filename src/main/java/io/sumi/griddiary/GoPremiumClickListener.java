/*
 * Handles taps on the activity's purchase buttons, with action choosing the work. Actions 0 and 2
 * disable the pay button, show the loading view and call the activity's startPayment with false or
 * true. Action 1 launches a Google Play Billing flow for the activity's subscription product and
 * offer, and action 3 launches one for its SkuDetails. Any other value opens a coupon-code dialog.
 * Every branch reads state the activity must already hold, and each ends by passing button to
 * UiUtils.trackRandomView.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingFlowParamsBuilder;
import com.android.billingclient.api.Item;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsParamsBuilder;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SubscriptionOffer;
import com.android.billingclient.api.SubscriptionUpdateParams;

import io.sumi.griddiary.activity.GoPremiumImplActivity;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GoPremiumClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 3 are explicit, and any other number falls to the coupon
     * dialog.
     */
    public final int action;
    public final Button button;
    public final GoPremiumImplActivity activity;

    public GoPremiumClickListener(Button button, GoPremiumImplActivity goPremiumImplActivity, int i) {
        this.action = i;
        this.button = button;
        this.activity = goPremiumImplActivity;
    }

    @Override
    public final void onClick(View view) {
        Button button = this.button;
        GoPremiumImplActivity activity = this.activity;
        switch (action) {
            case 0:
                // Throws a NullPointerException when a null view is passed; each branch starts
                // with this check.
                Intrinsics.checkNotNull(view);
                // Disabling the pay button before startPayment keeps a second tap from starting
                // another payment while this one loads.
                activity.getBinding().buttonPay.setEnabled(false);
                activity.getBinding().loading.setVisibility(View.VISIBLE);
                activity.startPayment(false);
                UiUtils.trackRandomView(button);
                return;
            case 1:
                Intrinsics.checkNotNull(view);
                // productDetails and subscriptionOffer must be loaded before this button is
                // usable; if either is null, the checks throw instead of launching a flow.
                ProductDetails productDetails2 = activity.productDetails;
                Intrinsics.checkNotNull(productDetails2);
                SubscriptionOffer subscriptionOffer = activity.subscriptionOffer;
                Intrinsics.checkNotNull(subscriptionOffer);
                BillingClient billingClient = activity.billingClient;
                if (billingClient == null) {
                    // billingClient is a lateinit property, so reading it before assignment throws
                    // UninitializedPropertyAccessException and the throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                // When the client is not connected yet, the tap launches nothing and shows no
                // message, though the tap is still tracked.
                if (billingClient.isReady()) {
                    ProductDetailsParamsBuilder productParams = new ProductDetailsParamsBuilder(5, false);
                    ProductDetails productDetails = productDetails2;
                    productParams.target = productDetails;
                    String str = productDetails.getOneTimeOffer() != null ? productDetails.getOneTimeOffer().offerToken : null;
                    if (str != null) {
                        productParams.arg = str;
                    }
                    String str2 = subscriptionOffer.offerToken;
                    // TextUtils.isEmpty is true for null as well as for an empty string, so an
                    // offer without a token fails here with IllegalArgumentException before any
                    // billing call.
                    if (TextUtils.isEmpty(str2)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }
                    productParams.arg = str2;
                    if (((ProductDetails) productParams.target) == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    if (productDetails.subscriptionOfferDetails != null && str2 == null) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                    }
                    List<Item> items = CollectionsKt.listOf(new Item(productParams));
                    BillingFlowParamsBuilder flowBuilder = new BillingFlowParamsBuilder(5, false);
                    flowBuilder.subscriptionUpdateParams = new SubscriptionUpdateParams(25);
                    flowBuilder.productDetailsParamsList = new ArrayList(items);
                    Login.DataBasic user = SessionHolder2.currentUser;
                    if (user != null) {
                        flowBuilder.obfuscatedAccountId = user.getId();
                    }
                    BillingFlowParams EVENT_DISPATCHER = flowBuilder.build();
                    BillingClient billingClient2 = activity.billingClient;
                    if (billingClient2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    // Opens the Play purchase screen on top of the activity.
                    billingClient2.launchBillingFlow(activity, EVENT_DISPATCHER);
                }
                // Tracking runs after the branch's work in every case, including when billing was
                // not ready.
                UiUtils.trackRandomView(button);
                return;

            case 2:
                Intrinsics.checkNotNull(view);
                activity.getBinding().buttonPay.setEnabled(false);
                activity.getBinding().loading.setVisibility(View.VISIBLE);
                activity.startPayment(true);
                UiUtils.trackRandomView(button);
                return;
            case 3:
                Intrinsics.checkNotNull(view);
                // Same launch as action 1, but for the older SkuDetails product type: the single
                // skuDetails goes into skuDetailsList, and it must already be loaded or
                // checkNotNull throws.
                SkuDetails skuDetails = activity.skuDetails;
                Intrinsics.checkNotNull(skuDetails);
                BillingClient billingClient3 = activity.billingClient;
                if (billingClient3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                // As in action 1, a client that is not ready means nothing is launched.
                if (billingClient3.isReady()) {
                    BillingFlowParamsBuilder skuFlowBuilder = new BillingFlowParamsBuilder(5, false);
                    skuFlowBuilder.subscriptionUpdateParams = new SubscriptionUpdateParams(25);
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(skuDetails);
                    skuFlowBuilder.skuDetailsList = arrayList;
                    Login.DataBasic user2 = SessionHolder2.currentUser;
                    if (user2 != null) {
                        skuFlowBuilder.obfuscatedAccountId = user2.getId();
                    }
                    BillingFlowParams EVENT_DISPATCHER3 = skuFlowBuilder.build();
                    BillingClient billingClient4 = activity.billingClient;
                    if (billingClient4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    billingClient4.launchBillingFlow(activity, EVENT_DISPATCHER3);
                }
                UiUtils.trackRandomView(button);
                return;
            default:
                Intrinsics.checkNotNull(view);
                // Any other action builds a coupon prompt from the tapped view's context: a
                // one-line field whose AllCaps filter turns typed letters into capitals as they
                // are entered.
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                EditText editText = new EditText(context);
                editText.setSingleLine(true);
                editText.setInputType(528384);
                editText.setFilters(new InputFilter.AllCaps[]{new InputFilter.AllCaps()});
                editText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // OK passes the field and the activity to a DialogClickListener, so the entered
                // text is available when it runs; Cancel uses a shared dismiss listener.
                new AlertDialog.Builder(context).setTitle(R.string.coupon_apply).setView(editText).setPositiveButton(android.R.string.ok, new DialogClickListener(5, editText, activity)).setNegativeButton(android.R.string.cancel, DismissListener.BUTTON_16).show();
                UiUtils.trackRandomView(button);
                return;
        }
    }
}
