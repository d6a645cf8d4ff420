/*
 * Holds a raw ArrayList by reference in a final field; nothing is copied.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class ListWrapper {
    public final ArrayList items;

    public ListWrapper(ArrayList arrayList) {
        this.items = arrayList;
    }
}
