/*
 * Touch-mode listener that writes the new mode into its owner's value holder as a TouchModeValue:
 * 1 while in touch mode, 2 otherwise.
 */
package io.sumi.griddiary;

import android.view.ViewTreeObserver;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final DescendantView owner;
    public TouchModeListener(DescendantView owner) {
        super();
        this.owner = owner;
    }

    @Override  // android.view.ViewTreeObserver$OnTouchModeChangeListener
    public final void onTouchModeChanged(boolean isInTouchMode) {
        int mode = 1;
        ValueHolder7 valueHolder7 = this.owner.touchModeHolder;
        if(!isInTouchMode) {
            mode = 2;
        }

        // Calling getClass here only forces a null check, so a missing holder throws
        // NullPointerException before any value is built.
        valueHolder7.getClass();
        TouchModeValue value = new TouchModeValue(mode);
        valueHolder7.source.setValue(value);
    }
}
