package io.sumi.griddiary;

/**
 * Integer rectangle described by its left, top, right and bottom edges.
 */
public final class IntRect {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    /**
     * Constructs a rectangle from its left, top, right and bottom edges.
     */
    public IntRect(int left, int top, int right, int bottom) {
        // Edges are stored as given; nothing checks that left <= right or top <= bottom.
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        // Equality compares all four edges, matching the fields hashCode uses.
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntRect)) {
            return false;
        }
        IntRect otherRect = (IntRect) other;
        if (this.left != otherRect.left) {
            return false;
        }
        if (this.top != otherRect.top) {
            return false;
        }
        if (this.right != otherRect.right) {
            return false;
        }
        if (this.bottom != otherRect.bottom) {
            return false;
        }
        return true;
    }

    /**
     * The height of the rectangle.
     */
    public int getHeight() {
        // Negative when bottom is above top; int subtraction can overflow for extreme edges.
        return this.bottom - this.top;
    }

    @Override
    public int hashCode() {
        // Edges are combined in left, top, right, bottom order, and the added zero leaves the
        // value unchanged. IntRect(1, 2, 3, 4) gives 31810.
        return (31 * (((31 * ((31 * this.left) + this.top)) + this.right) + 0)) + this.bottom;
    }

    /**
     * The center point of the rectangle, packed into a long.
     */
    public long getCenter() {
        // Halves truncate toward zero, so left 0 and right 5 give x 2 rather than 2.5.
        return DrawableDecoderUtil.packIntPair((getWidth() / 2) + this.left, (getHeight() / 2) + this.top);
    }

    /**
     * The width of the rectangle.
     */
    public int getWidth() {
        // Negative when right lies left of left.
        return this.right - this.left;
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder("IntRect.fromLTRB(").append(this.left).append(", ").append(this.top).append(", ").append(this.right).append(", ");
        return FilePathUtils.appendIntChar(append, this.bottom, ')');
    }

    /**
     * A rectangle with all edges at zero.
     */
    public static final IntRect ZERO = new IntRect(0, 0, 0, 0);
}
