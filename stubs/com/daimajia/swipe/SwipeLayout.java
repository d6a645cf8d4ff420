/*
 * Stand-in for AndroidSwipeLayout's SwipeLayout (com.daimajia.swipe), which no registry serves
 * here: a layout whose rows could be swiped open to show actions. Only the members the app calls;
 * it is never dragged open, so it always reports itself closed.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    /** Where the layout stands between closed and open. */
    public enum Status {
        Middle,
        Open,
        Close
    }

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Status getOpenStatus() {
        return Status.Close;
    }
}
