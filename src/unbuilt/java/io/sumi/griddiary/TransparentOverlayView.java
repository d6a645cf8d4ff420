/*
 * A view group whose dispatchDraw override is empty, so it never draws its children.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.graphics.Canvas;

public final class TransparentOverlayView extends BlankViewGroup {
    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    public TransparentOverlayView(Context context) {
        super(context);
    }
}
