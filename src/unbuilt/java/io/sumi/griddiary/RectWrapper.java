/*
 * Wraps a FloatRect and builds an AndroidPath outline of it in advance. The path stays null when
 * VersionChecker.isEmpty reports true for the rectangle. Equality and the hash code depend only on
 * the rectangle.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class RectWrapper extends DataSourceFactory {
    public final AndroidPath path;
    public final FloatRect rect;

    public RectWrapper(FloatRect r) {
        this.rect = r;
        AndroidPath T = null;
        // A path is created and the rectangle added to it only when the check reports false.
        if (!VersionChecker.isEmpty(r)) {
            AndroidPath pPath = BuildSettings.createPath();
            HashUtils.addRect(pPath, this.rect);
            T = pPath;
        }
        this.path = T;
    }

    @Override
    public Rect2D toRect() {
        return new Rect2D(this.rect.left, this.rect.top, this.rect.right, this.rect.bottom);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof RectWrapper) && Intrinsics.areEqual(this.rect, ((RectWrapper) other).rect));
    }

    @Override
    public int hashCode() {
        return this.rect.hashCode();
    }
}
