/*
 * Long-click listener whose action depends on variant. Variant 0 clears a LockScreenFragment's
 * code view; any other variant treats the target as a SwipeLayout in a list and passes the long
 * press to the enclosing AdapterView. That hand-off first calls AbsListView's non-public
 * performLongPress through reflection. If that throws, it calls the item long-click listener
 * directly. Every path returns true, so the click always counts as consumed.
 */
package io.sumi.griddiary;

import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.daimajia.swipe.SwipeLayout;

import java.lang.reflect.Method;

public final class LongClickHandler implements View.OnLongClickListener {
    /**
     * Selects the branch in onLongClick; target must have the type that branch casts to, or the
     * cast throws ClassCastException.
     */
    public final int variant;
    public final Object target;

    public LongClickHandler(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                LockScreenFragment lockScreenFragment = (LockScreenFragment) obj;
                lockScreenFragment.codeView.clear();
                LockScreenFragment.updateButtonVisibility(lockScreenFragment, 0);
                return true;
            default:
                SwipeLayout swipeLayout = (SwipeLayout) obj;
                // Only a closed swipe row passes the press on; an open or half-open row swallows
                // it and still returns true.
                if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
                    ViewParent parent = swipeLayout.getParent();
                    if (parent instanceof AdapterView) {
                        AdapterView adapterView = (AdapterView) parent;
                        int positionForView = adapterView.getPositionForView(swipeLayout);
                        // getPositionForView returns -1 when the view is not a current child of
                        // the list, and nothing is forwarded then.
                        if (positionForView != -1) {
                            long itemIdAtPosition = adapterView.getItemIdAtPosition(positionForView);
                            try {
                                // performLongPress is looked up on AbsListView and made
                                // accessible; invoking it on an AdapterView that is not an
                                // AbsListView, or failing to find it, throws and leads to the
                                // fallback below.
                                Method declaredMethod = AbsListView.class.getDeclaredMethod("performLongPress", View.class, Integer.TYPE, Long.TYPE);
                                declaredMethod.setAccessible(true);
                                Object result = declaredMethod.invoke(adapterView, swipeLayout, Integer.valueOf(positionForView), Long.valueOf(itemIdAtPosition));
                                ((Boolean) result).booleanValue();
                            } catch (Exception e) {
                                // Fallback: call the registered OnItemLongClickListener with the
                                // same view, position and id, and play long-press haptic feedback
                                // only if that listener reports the press handled.
                                e.printStackTrace();
                                boolean handled;
                                if (adapterView.getOnItemLongClickListener() != null) {
                                    handled = adapterView.getOnItemLongClickListener().onItemLongClick(adapterView, swipeLayout, positionForView, itemIdAtPosition);
                                } else {
                                    handled = false;
                                }
                                if (handled) {
                                    adapterView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                                }
                            }
                        }
                    }
                }
                return true;
        }
    }
}
