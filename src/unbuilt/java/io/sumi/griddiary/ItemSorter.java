/*
 * Declares one call that lays out a list and returns a LayoutResult, and four int queries, each
 * taking a SizeScope, the list and an int.
 */
package io.sumi.griddiary;

import java.util.List;

public interface ItemSorter {
    LayoutResult sortItems(LayoutScope layoutScope, List list, long j);

    int indexOfItem(SizeScope sizeScope, List list, int i);

    int countItems(SizeScope sizeScope, List list, int i);

    int findItem(SizeScope sizeScope, List list, int i);

    int compareItems(SizeScope sizeScope, List list, int i);
}
