/*
 * Handles the login-start tap by playing the default click animation on the tapped view, then
 * passing the stored button, not the tapped view, to ViewUtils.handleClick.
 */
package io.sumi.griddiary.fragment.onboarding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.ViewUtils;

public final class StartLoginClickListener implements View.OnClickListener {
    public final View $button;

    public StartLoginClickListener(View view) {
        this.$button = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullExpressionValue(view, "it");
        ViewUtils.animateClickDefault(view, true, true, null, null, 12);
        ViewUtils.handleClick(this.$button);
    }
}
