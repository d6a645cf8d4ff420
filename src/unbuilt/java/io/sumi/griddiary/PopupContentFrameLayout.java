/*
 * Content frame for a popup panel. It gives its WindowDelegate the first chance at each key event,
 * and it closes the panel when a touch starts outside its bounds plus a small margin.
 */
package io.sumi.griddiary;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class PopupContentFrameLayout extends ContentFrameLayout {
    public final WindowDelegate owner;

    public PopupContentFrameLayout(WindowDelegate owner, ThemedContext context) {
        super(context, null);
        this.owner = owner;
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // When the owner consumes the key, the child views never receive it.
        if (owner.handleKeyEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // 0 is MotionEvent.ACTION_DOWN, so only the start of a gesture is checked; a drag that
        // leaves the bounds does not close the panel.
        if (action == 0) {
            // Example: on a 200x100 view, a down at x=204 is within the margin, while x=206 or
            // y=-6 closes the panel.
            int x = (int) event.getX();
            int y = (int) event.getY();
            // A touch down more than a few pixels outside the content closes the panel
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                WindowDelegate owner = this.owner;
                // Closes panel 0, passing true, and returns true so the children never get this
                // touch.
                owner.closePanel(owner.getPanelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void setBackgroundResource(int resId) {
        // Resolves the drawable through ColorFactory with this view's context instead of the
        // platform lookup.
        setBackgroundDrawable(ColorFactory.getDrawable(getContext(), resId));
    }
}
