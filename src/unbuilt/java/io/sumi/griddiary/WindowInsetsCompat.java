/*
 * Holds an immutable four-sided inset value and converts it to and from platform Insets. The of
 * factory returns the shared ZERO for all-zero input, and max and fromInsets build through that
 * factory.
 */
package io.sumi.griddiary;

import android.graphics.Insets;

public final class WindowInsetsCompat {
    public static final WindowInsetsCompat ZERO = new WindowInsetsCompat(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    /**
     * The argument order is left, top, right, bottom, and every factory here follows it.
     */
    public WindowInsetsCompat(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    public static WindowInsetsCompat max(WindowInsetsCompat windowInsetsCompat, WindowInsetsCompat windowInsetsCompat2) {
        // Takes the larger value per side, for example (10,0,5,0) and (4,8,5,0) give (10,8,5,0).
        return of(Math.max(windowInsetsCompat.left, windowInsetsCompat2.left), Math.max(windowInsetsCompat.top, windowInsetsCompat2.top), Math.max(windowInsetsCompat.right, windowInsetsCompat2.right), Math.max(windowInsetsCompat.bottom, windowInsetsCompat2.bottom));
    }

    public static WindowInsetsCompat of(int i, int i2, int i3, int i4) {
        // Only all-zero input reuses ZERO. The public constructor can still create other zero
        // instances, so callers should compare with equals rather than by identity.
        return (i == 0 && i2 == 0 && i3 == 0 && i4 == 0) ? ZERO : new WindowInsetsCompat(i, i2, i3, i4);
    }

    public static WindowInsetsCompat fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so instances of another class with the same four sides
        // are never equal.
        if (obj == null || WindowInsetsCompat.class != obj.getClass()) {
            return false;
        }
        WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) obj;
        if (this.bottom != windowInsetsCompat.bottom || this.left != windowInsetsCompat.left || this.right != windowInsetsCompat.right || this.top != windowInsetsCompat.top) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the four sides with multiplier 31 in the order left, top, right, bottom. Equal
        // fields therefore give equal hashes, which keeps this consistent with equals.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Insets{left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        // The helper appends the bottom value and the closing brace in a single call.
        return FilePathUtils.appendIntChar(sb, this.bottom, '}');
    }

    public final Insets toInsets() {
        // Rebuilds platform Insets from the stored sides, in the same order as fromInsets reads
        // them.
        return InsetsHelper.of(this.left, this.top, this.right, this.bottom);
    }
}
