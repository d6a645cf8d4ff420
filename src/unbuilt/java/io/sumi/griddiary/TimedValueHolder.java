/*
 * Declares access to an item slot along with a timestamp and a finished flag.
 */
package io.sumi.griddiary;

public interface TimedValueHolder {
    ItemSlot getItem();

    long getTimestamp();

    void setItem(ItemSlot item);

    boolean isFinished();
}
