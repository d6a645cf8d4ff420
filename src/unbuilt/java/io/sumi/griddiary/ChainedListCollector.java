/*
 * Merges the lists produced by one of two supplier lists on a ListSupplierHolder, picked by mode,
 * and then replaces that supplier list with an empty one, so a later invoke returns an empty list
 * unless the holder is given new suppliers.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Runs the pending suppliers once, joins the lists they return and clears them. */
public final class ChainedListCollector implements ResourceSupplier {

    /**
     * 0 selects firstSuppliers; any other value selects secondSuppliers.
     */
    public final int mode;

    public final ListSupplierHolder owner;

    public ChainedListCollector(ListSupplierHolder holder, int i) {
        this.mode = i;
        this.owner = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                ListSupplierHolder holder = this.owner;
                List suppliers = holder.firstSuppliers;
                ArrayList list = new ArrayList<>();
                int size = suppliers.size();
                // Suppliers run in list order and each result must be a List, which is passed to
                // CollectionUtils.addAll with the growing list; a non-List result throws
                // ClassCastException.
                for (int i = 0; i < size; i++) {
                    CollectionUtils.addAll(list, (List) ((ResourceSupplier) suppliers.get(i)).invoke());
                }
                // The holder is cleared only after every supplier has run, so an exception from
                // any supplier leaves its list in place.
                holder.firstSuppliers = CollectionsKt.emptyList();
                return list;
            }
            default: {
                ListSupplierHolder holder = this.owner;
                List suppliers = holder.secondSuppliers;
                ArrayList list = new ArrayList<>();
                int size = suppliers.size();
                for (int i = 0; i < size; i++) {
                    // Same steps as mode 0, applied to secondSuppliers.
                    CollectionUtils.addAll(list, (List) ((ResourceSupplier) suppliers.get(i)).invoke());
                }
                holder.secondSuppliers = CollectionsKt.emptyList();
                return list;
            }
        }
    }
}
