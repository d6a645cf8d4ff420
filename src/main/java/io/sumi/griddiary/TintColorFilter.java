/*
 * A PorterDuffColorFilter subclass that hands its int color and blend mode to the platform filter
 * unchanged.
 */
package io.sumi.griddiary;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(int i, PorterDuff.Mode mode) {
        super(i, mode);
    }
}
