package io.sumi.griddiary;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * Prepares the paints, path and gradient arrays used to draw shadows. The spot, ambient and
 * transparent colors are all black, with alphas 68, 20 and 0.
 */
public final class ShadowRenderer {
    /**
     * The color arrays start as zeros and match their stop arrays in size: three stops at 0, 0.5
     * and 1, and four stops with 0 repeated.
     */
    public static final int[] THREE_COLORS = new int[3];
    public static final float[] THREE_STOPS = {0.0f, 0.5f, 1.0f};
    public static final int[] FOUR_COLORS = new int[4];
    public static final float[] FOUR_STOPS = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Paint clearPaint = new Paint();
    public final Path path = new Path();
    public final Paint spotPaint = new Paint();
    public final int spotColor = ColorHelper.withAlpha(-16777216, 68);
    public final int ambientColor = ColorHelper.withAlpha(-16777216, 20);
    public final int transparentColor = ColorHelper.withAlpha(-16777216, 0);
    public final Paint cornerPaint;
    public final Paint edgePaint;

    public ShadowRenderer() {
        spotPaint.setColor(spotColor);
        clearPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG, and edgePaint copies cornerPaint's flags and fill style.
        cornerPaint = new Paint(4);
        cornerPaint.setStyle(Paint.Style.FILL);
        edgePaint = new Paint(cornerPaint);
    }
}
