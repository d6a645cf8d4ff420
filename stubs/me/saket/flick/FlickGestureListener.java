/*
 * Stand-in for the flick library's gesture listener (me.saket.flick, not served by Maven Central):
 * a vertical drag moves the layout's content and reports how far it moved against the content's
 * height; released past a third of that height it finishes the screen, otherwise it springs back.
 * Written from the app's calls only.
 */
package me.saket.flick;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class FlickGestureListener implements View.OnTouchListener {
    public static final Object DEFAULT_VALUE = new Object();

    public final Context context;
    public final ScaleHeightProvider heightProvider;
    public final ScaleListener listener;
    private float downY = Float.NaN;
    private boolean dragging;

    public FlickGestureListener(Context context, ScaleHeightProvider heightProvider, ScaleListener listener,
                                boolean unused, int flags) {
        this.context = context;
        this.heightProvider = heightProvider;
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View content = view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0
                ? ((ViewGroup) view).getChildAt(0) : view;
        int height = Math.max(1, heightProvider.heightOfContent());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (Float.isNaN(downY)) {
                    return false;
                }
                float dy = event.getRawY() - downY;
                dragging = dragging || Math.abs(dy) > 24;
                if (dragging) {
                    content.setTranslationY(dy);
                    listener.onScale(Math.abs(dy) / height);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                dragging = false;
                downY = Float.NaN;
                if (Math.abs(content.getTranslationY()) > height / 3f && context instanceof Activity) {
                    ((Activity) context).finish();
                } else {
                    content.setTranslationY(0);
                    listener.onScale(0);
                }
                return wasDragging;
            default:
                return false;
        }
    }
}
