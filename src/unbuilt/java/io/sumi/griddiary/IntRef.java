/*
 * Mutable int box whose toString shows the element and the hash code in base 16. For example,
 * element 5 with hash 255 gives IntRef(element = 5)@ff.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class IntRef {
    public int element;

    public IntRef(int element) {
        this.element = element;
    }

    @Override
    public final String toString() {
        int value = this.element;
        int hashCode = hashCode();
        SpanUtils.checkRadix(16);
        String hex = Integer.toString(hashCode, 16);
        Intrinsics.checkNotNullExpressionValue(hex, "toString(this, checkRadix(radix))");
        return "IntRef(element = " + value + ")@" + hex;
    }
}
