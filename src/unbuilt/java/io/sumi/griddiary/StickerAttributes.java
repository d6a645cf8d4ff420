/*
 * Copies sticker attributes from a layout's AttributeSet into ratio, shape, mode and elevation,
 * and sets initialized. Attributes absent from the XML keep their current field values, because
 * those values are passed as defaults.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class StickerAttributes {
    public float elevation;
    public int shape;
    public boolean initialized;
    public int mode;
    public float ratio;

    public final void loadAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.stickerAttributes);
        this.initialized = true;
        int indexCount = obtainStyledAttributes.getIndexCount();
        // Only the attributes actually set are visited. The index numbers are positions in
        // Styleables.stickerAttributes, and index 2 is not read.
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 1) {
                this.ratio = obtainStyledAttributes.getFloat(index, this.ratio);
            } else if (index == 0) {
                int i2 = obtainStyledAttributes.getInt(index, this.shape);
                this.shape = i2;
                // the raw attribute value is an index into the lookup table
                this.shape = ShapeTables.shapeValues[i2];
            } else if (index == 4) {
                this.mode = obtainStyledAttributes.getInt(index, this.mode);
            } else if (index == 3) {
                this.elevation = obtainStyledAttributes.getFloat(index, this.elevation);
            }
        }
        // The TypedArray must not be used after recycle.
        obtainStyledAttributes.recycle();
    }
}
