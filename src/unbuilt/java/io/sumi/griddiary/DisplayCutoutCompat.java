/*
 * Wraps an Android DisplayCutout so it compares by value: equality, hashing and toString all go
 * through the wrapped cutout.
 */
package io.sumi.griddiary;

import android.view.DisplayCutout;

import j$.util.Objects;

public final class DisplayCutoutCompat {
    public final DisplayCutout displayCutout;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.displayCutout = displayCutout;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same class, then compares the cutouts with Objects.equals, which
        // also counts two null cutouts as equal.
        if (obj != null && DisplayCutoutCompat.class == obj.getClass()) {
            return Objects.equals(this.displayCutout, ((DisplayCutoutCompat) obj).displayCutout);
        }
        return false;
    }

    public final int hashCode() {
        return this.displayCutout.hashCode();
    }

    public final String toString() {
        return "DisplayCutoutCompat{" + this.displayCutout + "}";
    }
}
