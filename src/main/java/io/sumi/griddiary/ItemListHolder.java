/*
 * Holds one List in a final field, stored exactly as it was passed in.
 */
package io.sumi.griddiary;

import java.util.List;

public final class ItemListHolder {
    public final List items;

    public ItemListHolder(List list) {
        this.items = list;
    }
}
