package io.sumi.griddiary;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

/**
 * A shape drawable with a rectangle cut out of it.
 */
public final class ClipDrawable extends ShapeDrawableBase {

    /**
     * Not read by any code shown.
     */
    public static final int DEFAULT_VALUE = 0;

    public ClipState state;

    public ClipDrawable(ShapeDrawableState drawableState) {
        super(drawableState);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        if (state.clipRect.isEmpty()) {
            // Nothing to cut out.
            super.drawContent(canvas);
            return;
        }

        canvas.save();

        // clipOutRect() is available from API 26, older versions clip with DIFFERENCE.

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CanvasHelper.clipOutRect(canvas, state.clipRect);
        } else {
            canvas.clipRect(state.clipRect, Region.Op.DIFFERENCE);
        }

        super.drawContent(canvas);

        // Restores the clip saved above so the cutout does not reach later drawing on the canvas.
        canvas.restore();
    }

    @Override
    public final Drawable mutate() {
        // Gives this drawable its own copy of the state so changes to the clip rectangle do not
        // reach instances that share the old one.
        state = new ClipState(state);
        return this;
    }

    /**
     * Sets the rectangle that is cut out.
     *
     * @param left   Left position
     * @param top    Top position
     * @param right  Right position
     * @param bottom Bottom position
     */
    public final void setClipRect(float left,
                            float top,
                            float right,
                            float bottom) {

        RectF currentClipRect = state.clipRect;
        // Only invalidates on a real change, which avoids extra redraws.
        if (left != currentClipRect.left
            || top != currentClipRect.top
            || right != currentClipRect.right
            || bottom != currentClipRect.bottom) {
            currentClipRect.set(left, top, right, bottom);
            invalidateSelf();
        }
    }
}
