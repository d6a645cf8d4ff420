/*
 * Holds a text value together with the offset mapping that goes with it. Both fields are final and
 * set once by the constructor, and equals, hashCode and toString each use exactly these two
 * fields.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class TransformedText {
    public final PageSpec text;
    public final IntTransform offsetMapping;

    /**
     * Neither argument is checked for null, but hashCode calls hashCode on both fields, so both
     * are expected to be non-null.
     */
    public TransformedText(PageSpec text, IntTransform offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TransformedText)) {
            return false;
        } else {
            TransformedText otherText = (TransformedText) other;
            if (!Intrinsics.areEqual(this.text, otherText.text)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.offsetMapping, otherText.offsetMapping);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, as 31 * text hash + mapping hash, so
        // equal objects hash equally.
        int result = this.text.hashCode() * 31;
        return this.offsetMapping.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
    }
}
