/*
 * At construction, records which items collected from a host item have keys present in a given
 * int-keyed map, and keeps the host's semantics configuration alongside that set of keys. The set
 * is filled once and not updated later.
 */
package io.sumi.griddiary;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntSet;

import java.util.List;

public final class ItemFilter {
    public final SemanticsConfiguration host;
    public final MutableIntSet matches;

    public ItemFilter(final CarouselItem targetHost, final IntObjectMap map) {
        this.host = targetHost.host;
        this.matches = new MutableIntSet();
        final List<CarouselItem> list = CarouselItem.collectItems(targetHost, true, 4);
        for (int size = list.size(), i = 0; i < size; ++i) {
            final CarouselItem carouselItem = list.get(i);
            // A key seen more than once is stored once, since the set ignores duplicates.
            if (map.containsKey(carouselItem.key)) {
                this.matches.add(carouselItem.key);
            }
        }
    }
}
