/*
 * Handles the guide's start tap by opening WizardActivity from the owning fragment, then passing
 * the stored button to ViewUtils.handleClick.
 */
package io.sumi.griddiary.fragment.onboarding;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.ViewUtils;
import io.sumi.griddiary.activity.WizardActivity;

public final class WizardClickListener implements View.OnClickListener {
    public final View $button;
    public final OnboardingGuideFragment fragment;

    public WizardClickListener(View view, OnboardingGuideFragment onboardingGuideFragment) {
        this.$button = view;
        this.fragment = onboardingGuideFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // The intent's context comes from the tapped view. Unlike the close path, this path does
        // not finish the hosting activity.
        this.fragment.startActivity(new Intent(view.getContext(), WizardActivity.class));
        ViewUtils.handleClick(this.$button);
    }
}
