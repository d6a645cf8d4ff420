/*
 * Routes data-set change callbacks to one target, picked by an int kind that is fixed at
 * construction. The target is held as Object and cast on every callback, so kind and target type
 * must match: 0 is a CircleIndicator, 1 a DialogHolder, 2 a TabLayout, and 3 or any other kind a
 * ViewPager. Invalidation and change call different handlers for the same kind.
 */
package io.sumi.griddiary;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import me.relex.circleindicator.CircleIndicator;

public final class ChangeObserver extends DataSetObserver {

    public final Object target;
    public final int kind;

    public ChangeObserver(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onInvalidated() {
        // Kind 0 and any unlisted kind fall back to the DataSetObserver default, so invalidation
        // does nothing for the indicator.
        switch (kind) {
            case 1:
                ((DialogHolder) target).dismiss();
                return;
            case 2:
                ((TabLayout) target).catch__2();
                return;
            case 3:
                ((ViewPager) target).else__2();
                return;
            default:
                super.onInvalidated();
        }
    }


    @Override
    public final void onChanged() {
        switch (kind) {
            case 0:
                super.onChanged();
                final CircleIndicator circleIndicator = (CircleIndicator) target;
                final ViewPager viewPager = circleIndicator.volatile__2;
                // With no pager attached, the indicator is left as it is.
                if (viewPager == null) return;

                PageAdapter adapter = viewPager.getAdapter();
                // A null adapter counts as zero pages.
                int count = 0;

                if (adapter != null) {
                    count = adapter.getCount();
                }
                // Rebuilds only when the page count differs from the number of child views, for
                // example 4 pages against 3 existing children.
                if (count != circleIndicator.getChildCount()) {

                    // If strictfp__2 is still below the new count, it is refreshed from the
                    // pager's current item; otherwise it is reset to -1. For example, a stored 5
                    // with a new count of 3 gives -1.
                    if (circleIndicator.strictfp__2 < count) {
                        circleIndicator.strictfp__2 = circleIndicator.volatile__2.getCurrentItem();
                    } else {
                        circleIndicator.strictfp__2 = -1;
                    }
                    // for__2 runs after strictfp__2 has been updated, so it sees the new value.
                    circleIndicator.for__2();
                    return;
                }
                return;

            case 1:
                final DialogHolder dialogHolder = (DialogHolder) target;
                // Only a popup that is already showing is shown again, so a hidden dialog stays
                // hidden.
                if (dialogHolder.popup.isShowing()) {
                    dialogHolder.show();
                }
                return;

            case 2: {
                ((TabLayout) target).catch__2();
                return;
            }

            // Any kind other than 0 to 2 is treated as a ViewPager target.
            default: {
                ((ViewPager) target).else__2();
                return;
            }
        }
    }
}
