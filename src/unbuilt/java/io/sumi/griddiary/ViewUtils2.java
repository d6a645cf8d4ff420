/*
 * Chooses one view helper implementation by SDK level when the class loads. setTransitionAlpha and
 * setLeftTopRightBottom both go through that helper, so callers need no version checks of their
 * own.
 */
package io.sumi.griddiary;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils2 {
    public static LegacySpanCheck implementation;
    public static final ViewProperty TRANSLATION_ALPHA;

    static {
        int i = Build.VERSION.SDK_INT;
        // The checks run from newest to oldest. SDK 26, for example, fails the 29 test and gets
        // ViewLayerCompat, and anything below 22 gets LegacySpanCheck.
        if (i >= 29) {
            ViewUtils2.implementation = new Api29ViewHelper(4);
        }
        else if (i >= 23) {
            ViewUtils2.implementation = new ViewLayerCompat(4);
        }
        else if (i >= 22) {
            ViewUtils2.implementation = new SafeViewLayoutHelper(4);
        }
        else {
            ViewUtils2.implementation = new LegacySpanCheck(4);
        }
        TRANSLATION_ALPHA = new ViewProperty(9, Float.class, "translationAlpha");
        new ViewProperty(10, Rect.class, "clipBounds");
    }

    public static void setTransitionAlpha(final View view, final int n) {
        // implementation is public and not final, so assigning a new helper later changes what
        // both methods call.
        ViewUtils2.implementation.setTransitionAlpha(view, n);
    }

    public static void setLeftTopRightBottom(final View view, final int n, final int n2, final int n3, final int n4) {
        ViewUtils2.implementation.setLeftTopRightBottom(view, n, n2, n3, n4);
    }
}
