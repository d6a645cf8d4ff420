package io.sumi.griddiary.fragment.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import io.sumi.griddiary.ConfirmDialog;
import io.sumi.griddiary.GridDiaryApp;
import io.sumi.griddiary.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.ViewUtils;

/**
 * Close button handler; it asks before leaving onboarding only when the document store is empty.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final View $button;
    public final OnboardingGuideFragment fragment;
    public final View $view;

    public final class ConfirmImplCallback implements ConfirmDialog.Callback {
        @Override // io.sumi.griddiary.ConfirmDialog.Callback
        public void onConfirm() {
            CloseClickListener.this.fragment.startActivity(new Intent(CloseClickListener.this.$view.getContext(), MainActivity.class));
            Activity activity = CloseClickListener.this.fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public CloseClickListener(View view, OnboardingGuideFragment onboardingGuideFragment, View view2) {
        this.$button = view;
        this.fragment = onboardingGuideFragment;
        this.$view = view2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // A count of zero or below means no documents exist yet, so the user must confirm before
        // skipping; otherwise the main screen opens at once.
        if (GridDiaryApp.instance.getDatabase().getDocumentCount() <= 0) {
            Context context = this.$view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            new ConfirmDialog(context, null, null, 6).show(new ConfirmImplCallback());
        } else {
            new ConfirmImplCallback().onConfirm();
        }
        // Runs on every click, whether or not the dialog appeared.
        ViewUtils.handleClick(this.$button);
    }
}
