/*
 * Sequential list view over another list. Size and range removal pass straight through, and each
 * underlying list iterator is wrapped in a MappingListIterator that receives this list and so its
 * filter.
 */
package io.sumi.griddiary;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class WrappedList extends AbstractSequentialList implements Serializable {
    public final AbstractCollection list;
    public final TransformFunction filter;

    public WrappedList(List list, TransformFunction filter) {
        // null check
        list.getClass();
        this.list = (AbstractCollection) list;
        this.filter = filter;
    }

    @Override // java.util.List, java.util.AbstractSequentialList, java.util.AbstractList
    public final ListIterator listIterator(int fromIndex) {
        return new MappingListIterator(this, ((List) this.list).listIterator(fromIndex), 1);
    }

    @Override // java.util.AbstractList
    public final void removeRange(int fromIndex, int toIndex) {
        ((List) this.list).subList(fromIndex, toIndex).clear();
    }

    @Override // java.util.AbstractCollection
    public final int size() {
        return ((List) this.list).size();
    }
}
