/*
 * Immutable tab geometry holding a left edge and width. Equality compares both fields through
 * FloatComparer, and the right edge is computed only for display.
 */
package io.sumi.griddiary;

public final class TabPosition {
    public final float left;
    public final float width;

    public TabPosition(float left, float width) {
        this.left = left;
        this.width = width;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TabPosition) {
            TabPosition tabPosition = (TabPosition) other;
            if (FloatComparer.floatEquals(this.left, tabPosition.left) && FloatComparer.floatEquals(this.width, tabPosition.width)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the raw bits of both fields as 31 × left plus width, while equals relies on
        // FloatComparer.floatEquals instead.
        return Float.floatToIntBits(this.width) + (Float.floatToIntBits(this.left) * 31);
    }

    @Override
    public final String toString() {
        // The printed right edge is left plus width, so left 10 and width 20 print right 30.
        StringBuilder sb = new StringBuilder("TabPosition(left=");
        float f = this.left;
        StringAppender.appendFloat(f, sb, ", right=");
        sb.append((Object) FloatComparer.format(f + this.width));
        sb.append(", width=");
        sb.append((Object) FloatComparer.format(this.width));
        sb.append(')');
        return sb.toString();
    }
}
