/*
 * Iterator over a LinkedEntryList that follows next links from the list's header sentinel until it
 * returns to it. It fails fast when the list's modCount changes behind it. The kind set at
 * construction decides whether next yields entry values or the entries themselves. remove deletes
 * the last returned entry through the list and resyncs the expected count.
 */
package io.sumi.griddiary;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LinkedEntryIterator implements Iterator {

    public final int kind;
    public final LinkedEntryList list;
    public LinkedEntry lastReturned;
    public LinkedEntry nextEntry;
    /**
     * Snapshot of list.modCount; only this iterator's own remove refreshes it.
     */
    public int expectedModCount;

    public LinkedEntryIterator(LinkedEntryList linkedEntryList, int i) {
        this.kind = i;
        this.list = linkedEntryList;
        this.nextEntry = linkedEntryList.header.next;
        this.lastReturned = null;
        this.expectedModCount = linkedEntryList.modCount;
    }

    public final LinkedEntry nextEntry() {
        LinkedEntry linkedEntry = this.nextEntry;
        LinkedEntryList linkedEntryList = this.list;
        // Reaching the header means the walk is over, which is checked before the modification
        // count.
        if (linkedEntry != linkedEntryList.header) {
            if (linkedEntryList.modCount == this.expectedModCount) {
                this.nextEntry = linkedEntry.next;
                this.lastReturned = linkedEntry;
                return linkedEntry;
            }
            throw new ConcurrentModificationException();
        }
        throw new NoSuchElementException();
    }

    @Override
    public final boolean hasNext() {
        return this.nextEntry != this.list.header;
    }

    public final Object nextElement() {
        return nextEntry();
    }

    @Override
    public Object next() {
        switch(kind) {
            case 1:
                return nextEntry().value;
            default:
                return nextElement();
        }
    }

    @Override
    public final void remove() {
        LinkedEntry linkedEntry = this.lastReturned;
        // lastReturned is cleared after each removal, so two removes without a next between them
        // throw IllegalStateException.
        if (linkedEntry != null) {
            LinkedEntryList linkedEntryList = this.list;
            linkedEntryList.removeEntry(linkedEntry, true);
            this.lastReturned = null;
            // Resyncing keeps this iterator's own removal from triggering
            // ConcurrentModificationException on the next call.
            this.expectedModCount = linkedEntryList.modCount;
            return;
        }
        throw new IllegalStateException();
    }
}
