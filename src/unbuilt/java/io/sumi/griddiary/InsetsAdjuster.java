/*
 * Returns a new set of insets in which each side is zeroed when its flag is true; the four flags
 * apply to left, top, right and bottom in that order. For example, insets (8, 24, 8, 16) with
 * flags (false, true, false, true) give (8, 0, 8, 0).
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsAdjuster implements LayoutBlock {
    @Override
    public final Object apply(final Object o, final Object o2, final Object o3, final Object o4, final Object o5) {
        final InsetValues insets = (InsetValues)o;
        // Each cast unboxes a Boolean, so a null flag throws NullPointerException before any inset
        // is read.
        final boolean booleanValue = (boolean)o2;
        final boolean booleanValue2 = (boolean)o3;
        final boolean booleanValue3 = (boolean)o4;
        final boolean booleanValue4 = (boolean)o5;
        Intrinsics.checkNotNullParameter(insets, "insets");
        int n;
        if (booleanValue) {
            n = 0;
        }
        else {
            n = insets.left;
        }
        final int top = insets.top;
        int n2;
        if (booleanValue2) {
            n2 = 0;
        }
        else {
            n2 = top;
        }
        final int right = insets.right;
        int n3;
        if (booleanValue3) {
            n3 = 0;
        }
        else {
            n3 = right;
        }
        final int bottom = insets.bottom;
        int n4;
        if (booleanValue4) {
            n4 = 0;
        }
        else {
            n4 = bottom;
        }
        return InsetValues.of(n, n2, n3, n4);
    }
}
