/*
 * The four corner values of a shape, one per corner, plus a shared zero-size value.
 */
package io.sumi.griddiary;

public final class CornerSizes {
    /**
     * A single shared instance of a fixed corner value of 0.
     */
    public static final FixedCornerValue ZERO_CORNER = new FixedCornerValue(0.0f);
    public final CornerValue bottomLeft;
    public final CornerValue bottomRight;
    public final CornerValue topLeft;
    public final CornerValue topRight;

    /**
     * Arguments go clockwise from the top left: top left, top right, bottom right, bottom left.
     */
    public CornerSizes(CornerValue topLeft, CornerValue topRight, CornerValue bottomRight, CornerValue bottomLeft) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
    }
}
