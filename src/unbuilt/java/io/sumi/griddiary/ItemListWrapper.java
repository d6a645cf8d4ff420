/*
 * Named entry that pairs a file name with an item list, keeping the list reference as passed.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class ItemListWrapper extends NamedEntry {
    public final ArrayList items;

    public ItemListWrapper(String fileName, ArrayList items) {
        super(fileName);
        this.items = items;
    }
}
