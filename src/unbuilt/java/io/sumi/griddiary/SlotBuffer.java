/*
 * Holds two parallel arrays of the same fixed size, items and slots, together with an owner and a
 * count that starts at zero.
 */
package io.sumi.griddiary;

public final class SlotBuffer {
    public final Callback3 owner;
    public final Object[] items;
    public final SlotElement[] slots;
    public int count;

    public SlotBuffer(int size, Callback3 owner) {
        this.owner = owner;
        this.items = new Object[size];
        this.slots = new SlotElement[size];
    }
}
