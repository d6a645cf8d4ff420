/*
 * On each ACTION_UP, measures time since the TouchTracker's last click and clears tapEnabled when
 * it is negative or over 300 ms. It then calls handleTap, re-enables tapping and records the
 * current time for the next comparison.
 */
package io.sumi.griddiary;

import android.view.MotionEvent;
import android.view.View;

public final class DoubleTapTouchListener implements View.OnTouchListener {
    public final TouchTracker owner;
    public DoubleTapTouchListener(TouchTracker touchTracker) {
        this.owner = touchTracker;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        TouchTracker touchTracker = this.owner;
        touchTracker.getClass();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            long elapsed = System.currentTimeMillis() - touchTracker.lastClickTime;
            // A tap outside 300 ms of the previous one starts over.
            if (!(elapsed >= 0L && elapsed <= 300L)) {
                touchTracker.tapEnabled = false;
            }
            touchTracker.handleTap();
            touchTracker.tapEnabled = true;
            touchTracker.lastClickTime = System.currentTimeMillis();
        }
        // Never consumes the event, so the view's own touch and click handling still run.
        return false;
    }
}
