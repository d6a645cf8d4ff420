/*
 * Holds one shared Paint created with the anti-alias and bitmap-filter flags.
 */
package io.sumi.griddiary;

import android.graphics.Paint;

public abstract class PaintConstants {
    public static final Paint antiAliasPaint = new Paint(3);
}
