/*
 * Read-only view of a lazy list's items: ids, types, key, counts, span and index.
 */
package io.sumi.griddiary;

public interface LazyItemProvider {
    int getHeaderCount();

    int getIndex();

    long getItemId(int index);

    Object getItemType(int index);

    Object getKey();

    int getPinnedItemCount();

    int getSpan();

    int getVisibleCount();
}
