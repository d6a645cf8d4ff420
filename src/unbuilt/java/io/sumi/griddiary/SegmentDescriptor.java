/*
 * Immutable holder of two anchors, start and end ints, and a label, all stored exactly as passed
 * with no range or null checks.
 */
package io.sumi.griddiary;

public final class SegmentDescriptor implements SegmentInfo {
    public final int end;
    public final Anchor first;
    public final String label;
    public final Anchor second;
    public final int start;

    public SegmentDescriptor(Anchor anchor, Anchor anchor2, int i, int i2, String str) {
        this.first = anchor;
        this.second = anchor2;
        this.start = i;
        this.end = i2;
        this.label = str;
    }
}
