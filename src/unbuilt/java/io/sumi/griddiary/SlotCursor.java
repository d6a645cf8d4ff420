/*
 * Abstract position in a Table that records an index, the table and a slot, and reads the table's
 * entry at that slot once, when constructed.
 */
package io.sumi.griddiary;

public abstract class SlotCursor {
    public final int index;
    public final Table table;
    public final int slot;
    public final Swatch entry;

    public SlotCursor(int index2, Table table2, int slot2) {
        this.index = index2;
        this.table = table2;
        this.slot = slot2;
        this.entry = table2.entries[slot2];
    }

    public abstract boolean matches(SlotCursor slotCursor);

    public abstract int size();
}
