/*
 * Immutable set of four float padding sides that implements PaddingValues. Each getter rounds its
 * side to whole pixels through the supplied density scope. The class also provides value equality,
 * a matching hash and a readable text form.
 */
package io.sumi.griddiary;

public final class Key implements PaddingValues {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    /**
     * The constructor arguments are, in order, left, top, right and bottom.
     */
    public Key(float f, float f1, float f2, float f3) {
        this.left = f;
        this.top = f1;
        this.right = f2;
        this.bottom = f3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Key)) {
            return false;
        }
        Key unspecifiedPaddings = (Key) obj;
        // Two keys are equal only when all four sides match under FloatComparer.floatEquals.
        return FloatComparer.floatEquals(this.left, unspecifiedPaddings.left) && FloatComparer.floatEquals(this.top, unspecifiedPaddings.top) && FloatComparer.floatEquals(this.right, unspecifiedPaddings.right) && FloatComparer.floatEquals(this.bottom, unspecifiedPaddings.bottom);
    }

    @Override
    public final int getRight(SourceText sourceText, LayoutDirection layoutDirection) {
        return sourceText.roundToPx(this.right);
    }

    @Override
    public final int hashCode() {
        // Folds left, top, right and bottom into one hash, covering the same four fields that
        // equals compares.
        return Float.floatToIntBits(this.bottom) + HashUtil.combine(HashUtil.combine(Float.floatToIntBits(this.left) * 31, this.top, 31), this.right, 31);
    }

    @Override
    public final int getBottom(SourceText sourceText) {
        return sourceText.roundToPx(this.bottom);
    }

    @Override
    public final int getTop(SourceText sourceText) {
        return sourceText.roundToPx(this.top);
    }

    @Override
    public final String toString() {
        // Each appendFormatted call receives one side together with the label of the next side.
        // The last side is appended directly, followed by the closing parenthesis.
        StringBuilder sb = new StringBuilder("Insets(left=");
        CompletionDetector.appendFormatted(this.left, sb, ", top=");
        CompletionDetector.appendFormatted(this.top, sb, ", right=");
        CompletionDetector.appendFormatted(this.right, sb, ", bottom=");
        sb.append((Object) FloatComparer.format(this.bottom));
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int getLeft(SourceText sourceText, LayoutDirection layoutDirection) {
        return sourceText.roundToPx(this.left);
    }
}
