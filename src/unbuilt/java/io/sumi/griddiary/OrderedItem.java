/*
 * Extends RankedEntry with a 0-or-1 flag, set when HashUtils.hasFlag finds i3 in the options'
 * flags, and an order value read from the inherited descriptor. compareTo sorts by ascending
 * order, so smaller values come first.
 */
package io.sumi.griddiary;

public final class OrderedItem extends RankedEntry implements Comparable {
    public final int flagged;
    public final int order;

    public OrderedItem(int i, Table query, int i2, SelectionOptions query2, int i3) {
        super(i, query, i2);
        this.flagged = HashUtils.hasFlag(i3, query2.flags) ? 1 : 0;
        this.order = descriptor.getOrderValue();
    }

    @Override
    public final int compareTo(Object obj) {
        // An argument that is not an OrderedItem fails this cast with ClassCastException.
        OrderedItem orderedItem = (OrderedItem) obj;
        return Integer.compare(this.order, orderedItem.order);
    }

    @Override // io.sumi.griddiary.RankedEntry
    public final int getFlagged() {
        return this.flagged;
    }

    @Override // io.sumi.griddiary.RankedEntry
    public final boolean sameContent(RankedEntry other) {
        OrderedItem orderedItem = (OrderedItem) other;
        return false;
    }
}
