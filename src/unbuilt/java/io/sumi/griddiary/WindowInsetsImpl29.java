/*
 * Extends the base window insets implementation with the insets types that exist from API 29 on.
 * System gesture, mandatory system gesture and tappable element insets are each converted from the
 * platform object to InsetValues on first request. Each result is then kept in its own field.
 * inset builds a fresh wrapper around the platform's inset result, and setInsets is a no-op here.
 */
package io.sumi.griddiary;

import android.graphics.Insets;
import android.view.WindowInsets;

public class WindowInsetsImpl29 extends BaseWindowInsetsImpl {
    /**
     * These three caches start null and are filled at most once each, by the matching getter.
     */
    public InsetValues systemGestureInsetsCache = null;
    public InsetValues mandatorySystemGestureInsetsCache = null;
    public InsetValues tappableElementInsetsCache = null;

    public WindowInsetsImpl29(WindowInsetsWrapper windowInsetsWrapper, WindowInsets windowInsets) {
        super(windowInsetsWrapper, windowInsets);
    }

    @Override
    public InsetValues getSystemGestureInsets() {
        // The first call converts the platform Insets, and later calls return the same InsetValues
        // instance.
        if (this.systemGestureInsetsCache == null) {
            Insets systemGestureInsets = this.platformInsets.getSystemGestureInsets();
            this.systemGestureInsetsCache = InsetValues.fromInsets(systemGestureInsets);
        }
        return this.systemGestureInsetsCache;
    }

    @Override
    public InsetValues getTappableElementInsets() {
        if (this.tappableElementInsetsCache == null) {
            Insets tappableElementInsets = this.platformInsets.getTappableElementInsets();
            this.tappableElementInsetsCache = InsetValues.fromInsets(tappableElementInsets);
        }
        return this.tappableElementInsetsCache;
    }

    @Override
    public WindowInsetsWrapper inset(int i, int i2, int i3, int i4) {
        // The new wrapper holds a new platform object, so none of this instance's caches carry
        // over to it.
        return WindowInsetsWrapper.wrap(null, this.platformInsets.inset(i, i2, i3, i4));
    }

    @Override
    public void setInsets(InsetValues insetValues) {
    }

    @Override
    public InsetValues getMandatorySystemGestureInsets() {
        // Cached the same way as the other two getters: converted from the platform Insets on
        // first call, then reused.
        if (this.mandatorySystemGestureInsetsCache == null) {
            Insets mandatorySystemGestureInsets = this.platformInsets.getMandatorySystemGestureInsets();
            this.mandatorySystemGestureInsetsCache = InsetValues.fromInsets(mandatorySystemGestureInsets);
        }
        return this.mandatorySystemGestureInsetsCache;
    }
}
