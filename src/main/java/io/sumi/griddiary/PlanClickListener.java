/*
 * Click handler for a plan option: it stores its SKU details and a premium flag on the activity,
 * asks the activity to refresh its plan display, then passes its container to
 * UiUtils.trackRandomView.
 */
package io.sumi.griddiary;

import android.view.View;
import android.widget.LinearLayout;

import com.android.billingclient.api.SkuDetails;

import io.sumi.griddiary.activity.GoPremiumImplActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PlanClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 sets premium to true, and any other value sets it to false.
     */
    public final int variant;
    public final LinearLayout container;
    public final GoPremiumImplActivity activity;
    public final SkuDetails skuDetails;

    public PlanClickListener(LinearLayout linearLayout, GoPremiumImplActivity context, SkuDetails skuDetails, int i) {
        this.variant = i;
        this.container = linearLayout;
        this.activity = context;
        this.skuDetails = skuDetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View widget) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNull(widget);
                GoPremiumImplActivity context = this.activity;
                // Both fields are set before refreshPlan so the refresh sees the newly chosen
                // plan; a null clicked view throws before any of this happens.
                context.premium = true;
                context.skuDetails = this.skuDetails;
                context.refreshPlan();
                UiUtils.trackRandomView(this.container);
                return;
            default:
                Intrinsics.checkNotNull(widget);
                GoPremiumImplActivity context2 = this.activity;
                context2.premium = false;
                context2.skuDetails = this.skuDetails;
                context2.refreshPlan();
                UiUtils.trackRandomView(this.container);
                return;
        }
    }
}
