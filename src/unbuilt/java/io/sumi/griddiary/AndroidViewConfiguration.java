/*
 * Adapts an Android ViewConfiguration to the LayoutResult interface, mapping each getter onto one
 * platform gesture metric: fling velocity, touch slop, long-press and double-tap timeouts,
 * handwriting slop and handwriting line margin. Both timeouts come from static platform calls, so
 * they do not depend on the wrapped instance.
 */
package io.sumi.griddiary;

import android.os.Build;
import android.view.ViewConfiguration;

public final class AndroidViewConfiguration implements LayoutResult {
    public final ViewConfiguration viewConfiguration;

    public AndroidViewConfiguration(ViewConfiguration viewConfiguration) {
        super();
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final float getTop() {
        return (float) this.viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final float getBottom() {
        return (float) this.viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public final long getPackedSize() {
        return (long) ViewConfiguration.getLongPressTimeout();
    }

    // Below API 34 a fixed fallback value is used.
    @Override
    public final float getStart() {
        return Build.VERSION.SDK_INT >= 34 ? ViewConfigurationApi34.INSTANCE.getHandwritingSlop(this.viewConfiguration) : 16.0F;
    }

    @Override
    public final long getPackedOffset() {
        return (long) ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public final float getEnd() {
        return Build.VERSION.SDK_INT >= 34 ? ViewConfigurationApi34.INSTANCE.getHandwritingGestureLineMargin(this.viewConfiguration) : 2.0F;
    }

    @Override
    public final long getPackedExtent() {
        // Returns a constant 48 by 48 pair packed by packFloats, not read from the platform.
        return AppDatabaseHolder.packFloats(48.0F, 48.0F);
    }
}
