/*
 * Holds a fixed width, height and label for one slot, with a public bitmap field that the
 * constructor leaves null.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;

public final class BitmapSlot {
    public Bitmap bitmap;
    public final int width;
    public final int height;
    public final String label;

    public BitmapSlot(int width, int height, String text, String label) {
        this.width = width;
        this.height = height;
        this.label = label;
    }
}
