/*
 * Holds the result of loading a drawable (the drawable, a boolean flag and its LoadSource), with
 * equality and hashing over all three fields.
 */
package io.sumi.griddiary;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableLoadResult extends LoadResult {

    public final Drawable drawable;
    public final boolean enabled;
    public final LoadSource config;

    public DrawableLoadResult(Drawable drawable,
               boolean enabled,
               LoadSource config) {
        this.drawable = drawable;
        this.enabled = enabled;
        this.config = config;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null or any other LoadResult type fails this check and falls through to false.
        if (o instanceof DrawableLoadResult) {
            DrawableLoadResult successResult = (DrawableLoadResult) o;
            // The drawable is compared with Intrinsics.areEqual, while config is compared by
            // reference.
            return Intrinsics.areEqual(drawable, successResult.drawable)
                    && enabled == successResult.enabled
                    && config == successResult.config;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // drawable and config must be non-null here. 1231 and 1237 are the values Boolean.hashCode
        // uses.
        int result = drawable.hashCode();
        // Folds the flag into the running hash after the drawable, so a drawable hash of 5 with
        // enabled true gives 31 * 5 + 1231 = 1386.
        result = 31 * result + (enabled ? 1231 : 1237);
        result = 31 * result + config.hashCode();
        return result;
    }
}
