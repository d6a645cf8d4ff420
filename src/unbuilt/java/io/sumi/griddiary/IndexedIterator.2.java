package io.sumi.griddiary;

public final class IndexedIterator extends AbstractIterator {
    public final IndexedSource source;
    public int index;

    public IndexedIterator(IndexedSource list) {
        this.source = list;
    }

    @Override
    public boolean hasNext() {
        return index < source.size();
    }

    @Override
    public int nextInt() {
        // The index advances before the read, so a failing get still leaves the cursor past that
        // slot; callers should check hasNext first.
        int idx = index++;
        return source.get(idx);
    }
}
