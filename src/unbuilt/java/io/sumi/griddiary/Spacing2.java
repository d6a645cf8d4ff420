/*
 * Immutable value with a float scale and three ints, compared and hashed field by field.
 */
package io.sumi.griddiary;

public final class Spacing2 {
    public static final Spacing2 DEFAULT = new Spacing2(1.0f, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final float scale;

    static {
        Config.keyFor(0);
        Config.keyFor(1);
        Config.keyFor(2);
        Config.keyFor(3);
    }

    /**
     * Note the argument order: scale comes first, then left, top and right.
     */
    public Spacing2(float f, int left, int top, int right) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.scale = f;
    }

    @Override
    public final boolean equals(Object obj) {
        // The float is compared with ==, so 0.0f equals -0.0f, and a NaN scale equals only the
        // same reference.
        return this == obj || ((obj instanceof Spacing2) && this.left == ((Spacing2) obj).left && this.top == ((Spacing2) obj).top && this.right == ((Spacing2) obj).right && this.scale == ((Spacing2) obj).scale);
    }

    @Override
    public final int hashCode() {
        // For DEFAULT, ((217*31)*31)*31 = 6464647, and adding the raw bits of 1.0f (1065353216)
        // gives 1071817863.
        return Float.floatToRawIntBits(this.scale) + (((((((217 + this.left) * 31) + this.top) * 31) + this.right) * 31));
    }
}
