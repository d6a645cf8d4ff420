/*
 * Immutable value pairing an int index with a long offset and a long length.
 */
package io.sumi.griddiary;

public final class IndexRange {
    public final int index;
    public final long offset;
    public final long length;

    public IndexRange(int index, long offset, long length) {
        this.index = index;
        this.offset = offset;
        this.length = length;
    }
}
