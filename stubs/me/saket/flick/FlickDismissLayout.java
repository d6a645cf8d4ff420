/*
 * Stand-in for the flick library's FlickDismissLayout (me.saket.flick, not served by Maven
 * Central): a frame whose touches go to its gesture listener, which drags the content and flicks
 * it away. Written from the app's calls only.
 */
package me.saket.flick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class FlickDismissLayout extends FrameLayout {
    private FlickGestureListener gestureListener;

    public FlickDismissLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGestureListener(FlickGestureListener listener) {
        this.gestureListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return gestureListener != null && gestureListener.onTouch(this, event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureListener != null && gestureListener.onTouch(this, event) || super.onTouchEvent(event);
    }
}
