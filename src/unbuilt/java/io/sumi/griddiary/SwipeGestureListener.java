/*
 * Gesture listener bound to one SwipeLayout: a single tap calls for__2 when transient__2 is set
 * and else__2 accepts the event, and every double tap is reported as consumed.
 */
package io.sumi.griddiary;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.daimajia.swipe.SwipeLayout;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SwipeLayout layout;

    public SwipeGestureListener(SwipeLayout swipeLayout) {
        this.layout = swipeLayout;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        SwipeLayout swipeLayout = this.layout;
        if (swipeLayout.transient__2 && swipeLayout.else__2(motionEvent)) {
            swipeLayout.for__2();
        }
        // Returns the superclass result whether or not for__2 ran; SimpleOnGestureListener returns
        // false here.
        return super.onSingleTapUp(motionEvent);
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        int i = SwipeLayout.f;
        // Returning true marks the double tap as handled.
        return true;
    }
}
