/*
 * Click handler for Me-screen views that only calls ViewUtils click animations and starts no
 * screen. The int type fixed at construction picks which calls run, and target is the view
 * animated last.
 */
package io.sumi.griddiary.fragment.main;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.ViewUtils;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;

    public final Object target;

    public ActionClickListener(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View it) {
        // Type 0 animates only target and leaves the clicked view alone. Types 1 and 2 make the
        // same two calls, and type 3 differs only in passing 14 instead of 15 as the last
        // argument. Any other type reaches throw null and raises a NullPointerException.
        switch (type) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ViewUtils.animateClick(((View) target));
                break;
            case 1:
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ViewUtils.animateClickDefault(it, false, false, null, null, 15);
                ViewUtils.animateClick(((View) target));
                break;
            case 2:
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ViewUtils.animateClickDefault(it, false, false, null, null, 15);
                ViewUtils.animateClick(((View) target));
                break;
            case 3:
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ViewUtils.animateClickDefault(it, false, false, null, null, 14);
                ViewUtils.animateClick(((View) target));
                break;
            default:
                throw null;
        }
    }
}
