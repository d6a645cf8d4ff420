package io.sumi.griddiary;

public abstract class ItemComparator {

    /**
     * Returns true when the two records should count as the same for a caller's comparison.
     */
    public abstract boolean compare(ItemRecord oldItem, ItemRecord newItem);
}
