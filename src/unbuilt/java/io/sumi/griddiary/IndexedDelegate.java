/*
 * A Lookup wrapper that forwards every sizing, counting and control call to the wrapped Lookup.
 * Swatch reads instead use the delegate's indices as positions in its own Table's slots array. Two
 * instances are equal when both their delegate and their table are equal.
 */
package io.sumi.griddiary;

public final class IndexedDelegate implements Lookup {
    public final Lookup delegate;
    public final Table table;

    public IndexedDelegate(Lookup lookup, Table table2) {
        this.delegate = lookup;
        this.table = table2;
    }

    @Override
    public final int length() {
        return this.delegate.length();
    }

    @Override
    public final int getCount() {
        return this.delegate.getCount();
    }

    @Override
    public final int sizeOfSlot(int i) {
        return this.delegate.sizeOfSlot(i);
    }

    @Override
    public final int indexOfSlot(int i) {
        return this.delegate.indexOfSlot(i);
    }

    @Override
    public final Swatch getCurrent() {
        // The delegate's count is used directly as an array index. With a count of 3, this returns
        // slots[3], and a count at or past slots.length throws ArrayIndexOutOfBoundsException.
        return this.table.slots[this.delegate.getCount()];
    }

    @Override
    public final Swatch getByIndex(int i) {
        // Maps i through the delegate's indexOfSlot before indexing slots. If indexOfSlot(2)
        // returns 5, this returns slots[5].
        return this.table.slots[this.delegate.indexOfSlot(i)];
    }

    @Override
    public final Table getTable() {
        // Returns this wrapper's table, never a table from the delegate.
        return this.table;
    }

    @Override
    public final void setScale(float f) {
        this.delegate.setScale(f);
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final void pause() {
        this.delegate.pause();
    }

    @Override
    public final void flush() {
        this.delegate.flush();
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final void setVisible(boolean z) {
        this.delegate.setVisible(z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedDelegate)) {
            return false;
        }
        IndexedDelegate indexedDelegate = (IndexedDelegate) obj;
        return this.delegate.equals(indexedDelegate.delegate) && this.table.equals(indexedDelegate.table);
    }

    @Override
    public final int hashCode() {
        // Equals 31 * (31 * 17 + tableHash) + delegateHash, since 527 is 17 * 31. With both hashes
        // 0, the result is 16337.
        return this.delegate.hashCode() + ((this.table.hashCode() + 527) * 31);
    }
}
