/*
 * Immutable key of a non-empty name, two non-null swatches and a size, with equality and hashing
 * over all five fields.
 */
package io.sumi.griddiary;

import android.text.TextUtils;

import java.util.Objects;

public final class SizedKey {
    public final String name;
    public final Swatch first;
    public final Swatch second;
    public final int width;
    public final int height;

    public SizedKey(String name, Swatch first, Swatch second, int width, int height) {
        StreamUtils.check(width == 0 || height == 0);
        // TextUtils.isEmpty is true for null too, so a null name is rejected as well as an empty
        // one.
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException();
        }
        this.name = name;
        Objects.requireNonNull(first);
        this.first = first;
        Objects.requireNonNull(second);
        this.second = second;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SizedKey.class == obj.getClass()) {
            SizedKey key = (SizedKey)obj;
            return this.width == key.width && this.height == key.height && this.name.equals(key.name) && this.first.equals(key.first) && this.second.equals(key.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Size is folded in first: width 0 and height 0 give (527*31+0)*31 = 506447 before the
        // name and then each swatch are mixed in.
        return ((HashUtils.combine(((this.width + 527) * 31 + this.height) * 31, 31, this.name) + this.first.hashCode()) * 31) + this.second.hashCode();
    }
}
