/*
 * Tests TrackedOffset values against a fixed threshold through MarkdownTable.isOffsetAtOrBefore;
 * passing any other type throws a ClassCastException.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.format.MarkdownTable;
import com.vladsch.flexmark.util.format.TrackedOffset;

import java.util.function.Predicate;

public final class OffsetPredicate implements Predicate {

    public final int threshold;

    public OffsetPredicate(int i) {
        this.threshold = i;
    }

    @Override
    public final boolean test(Object obj) {
        return MarkdownTable.isOffsetAtOrBefore(this.threshold, (TrackedOffset) obj);
    }
}
