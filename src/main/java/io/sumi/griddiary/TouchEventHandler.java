/*
 * Receives touch events, dispatches them, and controls whether a parent may intercept them.
 */
package io.sumi.griddiary;

import android.view.MotionEvent;

public interface TouchEventHandler {
    void requestDisallowIntercept(boolean disallow);

    void dispatchTouchEvent(MotionEvent event);

    boolean onTouchEvent(MotionEvent event);
}
