/*
 * Maps a time value onto a position along either a quarter ellipse between a start and an end
 * point or a straight line between them. The constructor picks the linear or arc form and, for
 * arcs, builds a 101-entry table that turns an even share of arc length into an angle fraction, so
 * equal steps in time cover equal distances along the curve. setFraction turns a time into that
 * angle and stores its sine and cosine. getNormalX and getNormalY then read those stored values,
 * so setFraction must run first for each new time.
 */
package io.sumi.griddiary;

import java.util.Arrays;

public final class EllipticalArcEasing {
    public static float[] arcLengthTable;
    public float cosine;
    public final float endX;
    public final float endY;
    public final float inverseLength;
    public final boolean linear;
    public final float progressEnd;
    public final float progressRange;
    public final boolean reversed;
    public final float scaledLength;
    public final float scaledLengthX;
    public final float scaledLengthY;
    public float sine;
    public final float startX;
    public final float startY;
    public final float centerX;
    public final float centerY;
    public final float totalLength;
    public final float[] lookupTable;

    public EllipticalArcEasing(int mode, float progressEnd, float progressRange, float startX, float startY, float endX, float endY) {
        this.progressEnd = progressEnd;
        this.progressRange = progressRange;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        float dx = endX - startX;
        float dy = endY - startY;
        // Mode 1 always reverses, mode 4 reverses only when the end lies below the start in y (dy
        // > 0), and mode 5 only when dy < 0; every other mode runs forward.
        boolean reversed = mode == 1 || (mode == 4 ? dy > 0.0f : mode == 5 && dy < 0.0f);
        this.reversed = reversed;
        float duration = progressRange - progressEnd;
        this.inverseLength = 1 / duration;
        boolean linear = 3 == mode;
        // Mode 3, or a move of under 0.001 along either axis, takes the straight-line branch,
        // since a flat ellipse has no usable curve.
        if (!linear && !(Math.abs(dx) < 0.001f) && !(Math.abs(dy) < 0.001f)) {
            this.lookupTable = new float[101];
            this.scaledLengthX = (reversed ? -1 : 1) * dx;
            this.scaledLengthY = dy * (reversed ? 1 : -1);
            // The arc's center sits at the corner of the start and end box, chosen by direction:
            // (startX, endY) forward and (endX, startY) reversed.
            this.centerX = reversed ? endX : startX;
            this.centerY = reversed ? startY : endY;
            float arcHeight = startY - endY;
            // ArcTableHolder.get() is called again in each loop, and the code expects the same
            // array back every time, because it fills the array in one loop and reads it in later
            // ones.
            int length = ArcTableHolder.get().length;
            float total = 0.0f;
            float previousX = 0.0f;
            float previousY = 0.0f;
            for (int i = 0; i < length; i++) {
                // Samples run evenly from 0 to 90 degrees; at each one x = sin(angle)*dx and y =
                // cos(angle)*arcHeight, and the chord from the previous sample is added, so entry
                // i holds the arc length up to sample i.
                double angle = (float) Math.toRadians(i * 90.0 / (ArcTableHolder.get().length - 1));
                float x = (float) Math.sin(angle) * dx;
                float y = (float) Math.cos(angle) * arcHeight;
                if (i > 0) {
                    total += (float) Math.hypot(x - previousX, y - previousY);
                    ArcTableHolder.get()[i] = total;
                }
                previousX = x;
                previousY = y;
            }
            this.totalLength = total;
            int tableLength = ArcTableHolder.get().length;
            for (int i = 0; i < tableLength; i++) {
                // Dividing by the total makes the last entry 1, so each entry becomes the share of
                // the arc covered by that sample.
                ArcTableHolder.get()[i] /= total;
            }
            float[] lookupTable = this.lookupTable;
            int lookupLength = lookupTable.length;
            for (int i = 0; i < lookupLength; i++) {
                float position = (float) i / (lookupTable.length - 1);
                float[] table = ArcTableHolder.get();
                // For a miss, binarySearch returns -(p+1) with p the insertion point, so
                // insertion-1 is the first entry above position and lower the last below. For
                // example, if entry 3 is 0.4 and entry 4 is 0.6, position 0.5 gives (0.1/0.2 +
                // 3)/(length-1), which is 3.5 sample steps. A result of -1 means the position lies
                // below the first entry, so it maps to 0.
                int index = Arrays.binarySearch(table, 0, table.length, position);
                if (index >= 0) {
                    lookupTable[i] = (float) index / (ArcTableHolder.get().length - 1);
                } else if (index == -1) {
                    lookupTable[i] = 0.0f;
                } else {
                    int insertion = -index;
                    int lower = insertion - 2;
                    lookupTable[i] = ((position - ArcTableHolder.get()[lower]) / (ArcTableHolder.get()[insertion - 1] - ArcTableHolder.get()[lower]) + lower) / (ArcTableHolder.get().length - 1);
                }
            }
            // The length divided by the duration, which is the constant speed along the path.
            this.scaledLength = this.totalLength * this.inverseLength;
        } else {
            // A straight path's length is just the distance between the two points.
            this.totalLength = (float) Math.hypot(dy, dx);
            this.scaledLength = this.totalLength * this.inverseLength;
            // in linear mode the center fields hold the velocity per axis
            this.centerX = dx / duration;
            this.centerY = dy / duration;
            this.lookupTable = new float[101];
            this.scaledLengthX = Float.NaN;
            this.scaledLengthY = Float.NaN;
            // Forcing linear to true means degenerate arcs in any mode are also marked linear.
            linear = true;
        }
        this.linear = linear;
    }

    /**
     * Scales the vector (scaledLengthX*sine, -scaledLengthY*cosine) to length scaledLength and
     * returns its second component, negated when reversed; together with getNormalY it forms a
     * pair of length scaledLength.
     */
    public final float getNormalX() {
        float x = this.scaledLengthX * this.sine;
        float y = -this.scaledLengthY * this.cosine;
        float hypot = (float) Math.hypot(x, y);
        float scale = this.scaledLength / hypot;
        return this.reversed ? -y * scale : y * scale;
    }

    /**
     * Uses the same scaling as getNormalX but returns the first component, negated when reversed.
     */
    public final float getNormalY() {
        float x = this.scaledLengthX * this.sine;
        float hypot = (float) Math.hypot(x, -this.scaledLengthY * this.cosine);
        float scale = this.scaledLength / hypot;
        return (this.reversed ? -x : x) * scale;
    }

    public final void setFraction(float time) {
        // Progress runs from 0 to 1 over the duration: forward it counts from progressEnd,
        // reversed it counts down from progressRange.
        float progress = (this.reversed ? this.progressRange - time : time - this.progressEnd) * this.inverseLength;
        float fraction = 0.0f;
        if (!(progress <= 0.0f)) {
            fraction = 1.0f;
            // Clamping to the open interval keeps index at 99 or below, so index + 1 stays inside
            // the 101-entry table. For example, progress 0.255 gives position 25.5, blending
            // entries 25 and 26 with weight 0.5.
            if (!(progress >= 1.0f)) {
                float[] lookupTable = this.lookupTable;
                float position = progress * (lookupTable.length - 1);
                int index = (int) position;
                float lower = lookupTable[index];
                fraction = MathHelper.lerpOffset(lookupTable[index + 1], lower, position - index, lower);
            }
        }
        // The fraction scales a quarter turn (pi/2); the field named cosine receives the sine of
        // that angle and sine receives the cosine.
        double angle = fraction * 1.5707964f;
        this.cosine = (float) Math.sin(angle);
        this.sine = (float) Math.cos(angle);
    }
}
