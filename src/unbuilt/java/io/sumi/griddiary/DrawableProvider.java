/*
 * Abstract source of a Drawable together with its tint CacheKey.
 */
package io.sumi.griddiary;

import android.graphics.drawable.Drawable;

public abstract class DrawableProvider {
    public abstract Drawable getDrawable();

    public abstract CacheKey getTintSpec();
}
