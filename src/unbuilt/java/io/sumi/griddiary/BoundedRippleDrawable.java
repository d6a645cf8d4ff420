/*
 * Ripple drawable whose mask layer is a solid ColorDrawable only when bounded is true; a mask
 * keeps the ripple inside the drawable's own bounds. For an unbounded ripple, getDirtyBounds
 * briefly reports the drawable as projected, so the bounds RippleDrawable computes cover the
 * larger projected ripple. The projected flag is reset right after that call, so isProjected
 * reports false at every other time.
 */
package io.sumi.griddiary;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

import java.lang.reflect.Method;

public final class BoundedRippleDrawable extends RippleDrawable {
    public static boolean reflectionChecked;
    public static Method setRadiusMethod;
    public final boolean bounded;
    public Integer maxRadius;
    public LongValue ownerState;
    public boolean projected;

    public BoundedRippleDrawable(boolean bounded) {
        // The ripple color is a fixed ColorStateList; the mask layer is null when unbounded.
        super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
        this.bounded = bounded;
    }

    @Override // android.graphics.drawable.RippleDrawable, android.graphics.drawable.Drawable
    public final Rect getDirtyBounds() {
        if (!this.bounded) {
            // Only the unbounded ripple turns projection on, just for the superclass call below.
            this.projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        // Cleared even when it was never set, so no other caller sees projected as true.
        this.projected = false;
        return dirtyBounds;
    }

    @Override // android.graphics.drawable.RippleDrawable
    public final boolean isProjected() {
        return this.projected;
    }
}
