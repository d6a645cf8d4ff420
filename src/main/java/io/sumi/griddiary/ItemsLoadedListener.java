/*
 * One-method callback that is handed a raw, untyped ArrayList of items.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public interface ItemsLoadedListener {
    void onItemsLoaded(ArrayList arrayList);
}
