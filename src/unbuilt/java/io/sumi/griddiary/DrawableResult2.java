/*
 * Immutable holder that pairs a drawable with an opaque flag, a LoadSource stored as scaleType and
 * an optional content description.
 */
package io.sumi.griddiary;

import android.graphics.drawable.Drawable;

public final class DrawableResult2 {
    public final String contentDescription;
    public final Drawable drawable;
    public final boolean opaque;
    public final LoadSource scaleType;

    public DrawableResult2(Drawable drawable2, boolean z, LoadSource loadSource, String str) {
        this.drawable = drawable2;
        this.opaque = z;
        this.scaleType = loadSource;
        this.contentDescription = str;
    }
}
