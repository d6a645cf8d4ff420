/*
 * Handles one-argument events for a single view group, and type chooses the behaviour. Type 0
 * registers a GridDiaryTheme on a DescendantView and then clears the group's children. Every other
 * type forwards a MotionEvent to the view and returns whether it was handled.
 */
package io.sumi.griddiary;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class ViewEventHandler extends AbstractLambda implements ResultCallback {
    public final int type;
    public final ViewGroupRef view;

    public ViewEventHandler(ViewGroupRef viewRef, int n) {
        super(1);
        this.type = n;
        this.view = viewRef;
    }

    @Override
    public Object invoke(Object event) {
        switch (type) {
            case 0: {
                Marker31 marker = (Marker31)event;
                DescendantView descendantView;
                if (marker instanceof DescendantView) {
                    descendantView = (DescendantView)marker;
                } else {
                    descendantView = null;
                }
                ViewGroup viewGroup = this.view;
                if (descendantView != null) {
                    GridDiaryTheme gridDiaryTheme = new GridDiaryTheme(4, descendantView, viewGroup);
                    ViewList viewList = descendantView.views;
                    // contains uses equality, so a GridDiaryTheme equal to one already in the list
                    // is not added twice.
                    if (!viewList.contains(gridDiaryTheme)) {
                        viewList.add(gridDiaryTheme);
                    }
                }
                // Runs whether or not the argument was a DescendantView.
                viewGroup.removeAllViewsInLayout();
                return UnitValue.INSTANCE;
            }
            default: {
                MotionEvent motionEvent = (MotionEvent)event;
                boolean bl;
                int actionMasked = motionEvent.getActionMasked();
                View target = this.view;
                switch (actionMasked) {
                    // Masked actions 0 to 6 (MotionEvent's DOWN through POINTER_UP) go through
                    // touch dispatch. Others, such as hover or scroll actions, go through generic
                    // motion dispatch.
                    case 0: 
                    case 1: 
                    case 2: 
                    case 3: 
                    case 4: 
                    case 5: 
                    case 6: {
                        bl = target.dispatchTouchEvent(motionEvent);
                        break;
                    }
                    default: {
                        bl = target.dispatchGenericMotionEvent(motionEvent);
                    }
                }
                return bl;
            }
        }
    }
}
