/*
 * Touch listener whose answer depends only on the mode fixed at construction, so it consumes or
 * passes on every event the same way.
 */
package io.sumi.griddiary;

import android.view.MotionEvent;
import android.view.View;

public final class ConstantTouchListener implements View.OnTouchListener {
    public final int mode;

    public ConstantTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Modes 0 and 1 return true, which consumes the event; any other mode returns false and
        // lets it propagate.
        switch (mode) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }
}
