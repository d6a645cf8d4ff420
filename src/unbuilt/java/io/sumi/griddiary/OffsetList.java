/*
 * Read-only view of a window of another ImmutableCollection2, offset entries in and size entries
 * long. It shares the parent's backing array. Reads are checked against the window and shifted by
 * the offset, and baseSize and baseEnd place the window inside that array.
 */
package io.sumi.griddiary;

@SuppressWarnings("unchecked")
public final class OffsetList extends ImmutableCollection2 {
    public final ImmutableCollection2 list;
    public final transient int offset;
    public final transient int size;

    public OffsetList(ImmutableCollection2 list, int offset, int size) {
        this.list = list;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public int baseSize() {
        // The start of this window inside the backing array is the parent's start plus the offset.
        return this.list.baseSize() + this.offset;
    }

    // Index just past this view inside the shared backing array.
    @Override
    public int baseEnd() {
        return this.list.baseSize() + this.offset + this.size;
    }

    @Override
    public Object[] backingArray() {
        return this.list.backingArray();
    }

    @Override
    public int size() {
        return this.size;
    }

    
    @Override
    public final Object get(int index) {
        // The index is checked against this window's size, not the parent's, and then shifted into
        // the parent.
        Preconditions.checkIndex(index, this.size);
        return this.list.get(index + this.offset);
    }

    @Override
    public ImmutableCollection2 subList(int from, int toIndex) {
        Preconditions.checkRange(from, toIndex, this.size);
        // The parent builds the sub-list from shifted bounds, so the result wraps the parent
        // directly rather than this view.
        ImmutableCollection2 parent = this.list;
        int start = this.offset;
        return parent.subList(from + start, toIndex + start);
    }
}
