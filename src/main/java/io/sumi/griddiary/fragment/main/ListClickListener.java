/*
 * Opens one of three list screens from the Me fragment, chosen by the type given at construction:
 * 0 for templates, 1 for prompts, 2 for quotes. The Intent's context comes from parentView, which
 * is the fragment's root view, and the fragment starts the activity before target is animated.
 */
package io.sumi.griddiary.fragment.main;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.TemplateListIntents;
import io.sumi.griddiary.ViewUtils;
import io.sumi.griddiary.activity.PromptListActivity;
import io.sumi.griddiary.activity.QuoteListActivity;

public final class ListClickListener implements View.OnClickListener {
    public final int type;

    public final Object fragment;

    public final Object target;

    public final Object parentView;

    /**
     * fragment must be a MainMeFragment, and target and parentView must be Views. The casts in
     * onClick throw ClassCastException otherwise.
     */
    public ListClickListener(final int type, final Object target, final Object fragment, final Object parentView) {
        this.type = type;
        this.fragment = fragment;
        this.target = target;
        this.parentView = parentView;
    }

    @Override
    public final void onClick(final View it) {
        // Any type other than 0, 1 or 2 falls to throw null and raises a NullPointerException.
        switch (type) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ((MainMeFragment) fragment).startActivity(TemplateListIntents.createTemplateListIntent(
                        ((View) parentView).getContext(),
                        null,
                        null,
                        true, 6));
                // Each branch starts its screen first and animates target second.
                ViewUtils.animateClick(((View) target));
                break;
            case 1:
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ((MainMeFragment) fragment).startActivity(PromptListActivity.Companion.newIntent(((View) parentView).getContext()));
                ViewUtils.animateClick(((View) target));
                break;
            case 2:
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ((MainMeFragment) fragment).startActivity(QuoteListActivity.Companion.newIntent(((View) parentView).getContext()));
                ViewUtils.animateClick(((View) target));
                break;
            default:
                throw null;
        }
    }
}
