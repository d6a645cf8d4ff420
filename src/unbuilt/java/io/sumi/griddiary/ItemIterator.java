/*
 * Iterates an ItemStore by slot index and skips slots whose key is marked removed. Each entry
 * returned wraps the key, the value and the store. next does not skip anything itself, so hasNext
 * must be called before each next.
 */
package io.sumi.griddiary;

import java.util.Iterator;

public final class ItemIterator implements Iterator {

	public int index;
	public final ItemStore source;

	public ItemIterator(ItemStore source) {
		this.source = source;
		index = 0;
	}

	@Override
	public boolean hasNext() {
		// Moves past removed keys so that index points at a live slot or at size.
		while (index < source.size && ItemStore.isRemoved(source.keys[index])) {
			index++;
		}
		return index < source.size;
	}

	@Override
	public Object next() {
		ItemStore itemStore;
		int index;
		// The entry is built from the slot at index before index moves forward.
		ItemEntry entry = new ItemEntry((itemStore = source).keys[index = this.index], itemStore.values[index], itemStore);
		this.index++;
		return entry;
	}

	@Override
	public void remove() {
		// Steps index back to the slot just returned before removing it, so the next hasNext looks
		// at that index again.
		int i = index - 1;
		index = i;
		source.removeAt(i);
	}
}
