/*
 * Layout-change listener that chooses its action by kind for the target object it holds. For any
 * kind other than 0, the target is a MenuItemView whose overlay is refitted to its anchor view on
 * every layout change.
 */
package io.sumi.griddiary;

import android.graphics.Rect;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class DelegatingLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public DelegatingLayoutListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.kind) {
            case 0:
                ((BottomAppBar.Behavior) this.target).getClass();
                throw null;
            default:
                MenuItemView menuItemView = (MenuItemView) this.target;
                View view2 = menuItemView.anchorView;
                // Visibility 0 is View.VISIBLE; while the anchor is hidden or gone, or there is no
                // overlay, nothing changes.
                if (view2.getVisibility() == 0) {
                    OverlayDrawable overlayDrawable = menuItemView.overlay;
                    if (overlayDrawable != null) {
                        // A new Rect receives the anchor's drawing bounds, which include its
                        // scroll offset, before the overlay is resized and attached.
                        Rect rect = new Rect();
                        view2.getDrawingRect(rect);
                        overlayDrawable.setBounds(rect);
                        overlayDrawable.attachTo(view2, null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
