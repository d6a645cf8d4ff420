package io.sumi.griddiary;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * A set of static utility methods for geometry.
 */
public abstract class GeometryUtils {

    /**
     * Shared and mutable; callers must not change it.
     */
    public static final PointF ORIGIN = new PointF();

    /**
     * Returns {@code value} constrained to the range [{@code low}, {@code high}].
     *
     * If {@code value} is less than {@code low}, {@code low} is returned. If {@code value} is
     * greater than {@code high}, {@code high} is returned. Otherwise, {@code value} is returned.
     *
     * @param value      The value to clamp.
     * @param low        The lower bound of the range within which the value should be constrained.
     * @param high       The upper bound of the range within which the value should be constrained.
     */
    public static float clamp(float value, float low, float high) {
        return Math.max(low, Math.min(high, value));
    }

    public static void appendIfMatch(
            ContentPath options,
            int index,
            ArrayList<ContentPath> output,
            ContentPath parentOptionsSet,
            NamedContent option) {
        // When the option's name matches at this index, adds a copy of the parent path with that
        // name appended and the option attached.
        if (options.matchesAt(index, option.getName())) {
            String name = option.getName();
            ContentPath withKey = new ContentPath(parentOptionsSet);
            withKey.keys.add(name);
            ContentPath newOptions = new ContentPath(withKey);
            newOptions.resolvedContent = option;
            output.add(newOptions);
        }
    }

    public static PointF addPoints(PointF point1, PointF point2) {
        return new PointF(point1.x + point2.x, point1.y + point2.y);
    }

    /**
     * Both arguments are truncated to int first. Example: floorMod(-7, 3) gives quotient -2 and
     * remainder -1, the quotient is adjusted to -3, and the result is 2. A b that truncates to 0
     * throws ArithmeticException.
     */
    public static int floorMod(float a, float b) {
        int x = (int) a;
        int y = (int) b;
        int quotient = x / y;
        // True when x and y have the same sign; only mixed signs with a nonzero remainder need the
        // adjustment.
        boolean sameSign = (x ^ y) >= 0;
        int remainder = x % y;
        // Round the quotient towards negative infinity.
        return x - y * (!sameSign && remainder != 0 ? quotient - 1 : quotient);
    }

    public static float lerp(float a, float b, float t) {
        // Argument order follows the helper's signature; t = 0 should give a and t = 1 should give
        // b.
        return FilePathUtils.interpolate(b, a, t, a);
    }
}
