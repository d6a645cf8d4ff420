/*
 * Touch listener that never consumes events: returning false lets each touch fall through to the
 * view's own handling.
 */
package io.sumi.griddiary;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
