/*
 * A no-argument action whose behaviour depends on mode. Mode 0 checks the view's last motion event
 * and, for the two hover actions, stamps lastMotionTime with uptimeMillis and posts motionRunnable
 * to the view, returning UnitValue. Every other mode returns DescendantView.handleAction(view).
 */
package io.sumi.griddiary;

import android.os.SystemClock;
import android.view.MotionEvent;

public final class TouchMoveHandler extends AbstractLambda implements ShadowAction {
    public final int mode;
    public final DescendantView view;

    public TouchMoveHandler(DescendantView descendantView, int mode) {
        super(0);
        this.mode = mode;
        this.view = descendantView;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                DescendantView descendantView = this.view;
                MotionEvent motionEvent = descendantView.lastMotionEvent;
                // With no motion event recorded, nothing is stamped or posted.
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // hover move or hover enter
                    if (actionMasked == 7 || actionMasked == 9) {
                        descendantView.lastMotionTime = SystemClock.uptimeMillis();
                        descendantView.post(descendantView.motionRunnable);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                return DescendantView.handleAction(this.view);
        }
    }
}
