/*
 * Opens the help screen when a view is clicked, then animates the target view given at
 * construction.
 */
package io.sumi.griddiary.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.ViewUtils;
import io.sumi.griddiary.activity.HelpActivity;

public final class HelpClickListener implements View.OnClickListener {
    public final View target;

    public HelpClickListener(final View target) {
        this.target = target;
    }

    @Override
    public final void onClick(final View it) {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        Context context = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        // The Intent is built from the clicked view's own context, so the listener needs no
        // fragment or activity reference.
        context.startActivity(new Intent(context, HelpActivity.class));
        ViewUtils.animateClick(target);
    }
}
