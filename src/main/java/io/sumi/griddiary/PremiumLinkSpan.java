/*
 * Clickable text span that opens the premium feature list screen when tapped.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import io.sumi.griddiary.activity.PremiumFeatureListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumLinkSpan extends ClickableSpan {
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Starts the activity from the clicked view's own context, then passes the same view to
        // UiUtils.trackRandomView.
        context.startActivity(new Intent(context, PremiumFeatureListActivity.class));
        UiUtils.trackRandomView(view);
    }
}
