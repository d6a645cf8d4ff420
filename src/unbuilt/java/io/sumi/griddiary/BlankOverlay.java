/*
 * A Consumer2 layer whose drawLayer draws nothing and whose bounds are always reported as empty.
 */
package io.sumi.griddiary;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class BlankOverlay extends Consumer2 {
    public BlankOverlay(LottieDrawable lottieDrawable, OverlayConfig overlayConfig) {
        super(lottieDrawable, overlayConfig);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int i) {
    }

    @Override
    public final void resetBounds(RectF rectF, Matrix matrix, boolean z) {
        super.resetBounds(rectF, matrix, z);
        // Overwrites whatever the superclass wrote into rectF, so the result is a zero-size
        // rectangle at the origin for any matrix or flag.
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
