/*
 * Chooses a scroll feedback delegate for a NestedScrollView by platform level:
 * ScrollFeedbackHelper from API 35, otherwise IndexedCallback created with 24.
 */
package io.sumi.griddiary;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollDelegateHolder {

    public final MeasureCallback delegate;

    /** Uses the scroll feedback helper from API 35 onwards. */
    public NestedScrollDelegateHolder(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            delegate = new ScrollFeedbackHelper(nestedScrollView);
        } else {
            delegate = new IndexedCallback(24);
        }
    }
}
