/*
 * Looks up the Layout.Alignment members named ALIGN_LEFT and ALIGN_RIGHT by name, once at class
 * load, and exposes them as the start and end alignments.
 */
package io.sumi.griddiary;

import android.text.Layout;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextAlignmentHelper {

    public static final Layout.Alignment startAlignment;

    public static final Layout.Alignment endAlignment;

    static {
        Layout.Alignment[] alignmentEnumEntries = Layout.Alignment.values();
        Layout.Alignment start = Layout.Alignment.ALIGN_NORMAL;
        // Both results start as ALIGN_NORMAL, so a name not found in values() leaves that
        // alignment as ALIGN_NORMAL.
        Layout.Alignment enumEntries = start;
        for (Layout.Alignment alignment : alignmentEnumEntries) {
            if (Intrinsics.areEqual((Object) alignment.name(), (Object) "ALIGN_LEFT")) {
                start = alignment;
            } else if (Intrinsics.areEqual((Object) alignment.name(), (Object) "ALIGN_RIGHT")) {
                enumEntries = alignment;
            }
        }
        startAlignment = start;
        endAlignment = enumEntries;
    }
}
