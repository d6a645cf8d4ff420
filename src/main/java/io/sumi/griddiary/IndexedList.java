/*
 * Groups an index, a name and a list of items in final fields that are assigned once in the
 * constructor.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class IndexedList {
    public final ArrayList items;
    public final int index;
    public final String name;

    public IndexedList(int index, String name, ArrayList items) {
        this.index = index;
        this.name = name;
        this.items = items;
    }
}
