/*
 * Reacts to a sort-change event by sorting the model's item list with Sorter, then handing that
 * same list to the model's listener when one is set.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SortChangeListener {
    public final Model model;

    public SortChangeListener(Model model2) {
        this.model = model2;
    }

    @Subscribe
    public final void onSortChange(EmptyPlaceholder emptyPlaceholder) {
        // A null event throws here, before any sorting happens.
        Intrinsics.checkNotNullParameter(emptyPlaceholder, "event");
        Model model2 = this.model;
        ArrayList items = model2.items;
        Sorter.sort(items);
        Listener3 listener = model2.listener;
        // With no listener the sort still happens silently.
        if (listener != null) {
            listener.onItemsSorted(items);
        }
    }
}
