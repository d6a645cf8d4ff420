/*
 * Immutable holder of four integer insets with value equality, a matching hash and a readable
 * string form.
 */
package io.sumi.griddiary;

public final class InsetsValues {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsetsValues)) {
            return false;
        }
        final InsetsValues insetsValues = (InsetsValues)o;
        // Equality needs all four sides to match; any other type, including null, is unequal.
        return this.left == insetsValues.left && this.top == insetsValues.top && this.right == insetsValues.right && this.bottom == insetsValues.bottom;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the fields in declaration order: for (1, 2, 3, 4) it
        // gives ((1*31+2)*31+3)*31+4 = 31810, and equal objects hash alike since both methods use
        // the same four fields.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        // Builds text such as InsetsValues(left=1, top=2, right=3, bottom=4), with the helper
        // appending the bottom value and the closing parenthesis.
        final StringBuilder sb = new StringBuilder("InsetsValues(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        return FilePathUtils.appendIntChar(sb, this.bottom, ')');
    }

}
