/*
 * Wraps an ItemSet as a serializable collection view. The static initializer builds one shared
 * empty view and one view holding the single default item.
 */
package io.sumi.griddiary;

import java.io.Serializable;

public final class ItemSetView extends AbstractItemSet implements Serializable {
    public static final ItemSetView EMPTY;
    public static final ItemSetView SINGLETON;
    public final transient ItemSet items;

    static {
        int i = 0;
        ListFactory listfactory = ListUtils.FACTORY;
        EMPTY = new ItemSetView(ItemSet.EMPTY);
        Object[] objArr = {Defaults.DEFAULT_ITEM};
        // Rejects null elements before the array is wrapped.
        for (; i < 1; i++) {
            if (objArr[i] == null) {
                throw new NullPointerException(MessageFormatter.concat(i, "at index "));
            }
        }
        SINGLETON = new ItemSetView(ListUtils.asList(1, objArr));
    }

    public ItemSetView(ItemSet itemSet) {
        this.items = itemSet;
    }

    @Override
    public final ItemIterator iterator() {
        ItemSet itemSet = this.items;
        // Empty sets share a single empty iterator; other sets get an array iterator positioned at
        // ItemOrder.START.
        return itemSet.isEmpty() ? EmptyIterator.INSTANCE : new ArrayIterator(itemSet, ItemOrder.START);
    }
}
