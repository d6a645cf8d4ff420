/*
 * Orders LazyItemProvider items by the extractor's view of their keys: ascending for order 0 or 1,
 * descending for any other order.
 */
package io.sumi.griddiary;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final int order;
    public final KeyExtractor extractor;

    public KeyComparator(KeyExtractor extractor, int order) {
        this.order = order;
        this.extractor = extractor;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (order) {
            case 0:
            case 1: {
                // Order 0 and 1 compare a's extracted key against b's; case 2 and the default swap
                // the arguments, so the ordering is reversed. Items that are not LazyItemProvider
                // make the casts throw ClassCastException.
                Object aKey = ((LazyItemProvider) a).getKey();
                int compare = StdFunctions.compareKeys(extractor.extract(aKey),
                        extractor.extract(((LazyItemProvider) b).getKey()));
                return compare;
            }
            case 2: {
                Object bKey = ((LazyItemProvider) b).getKey();
                int compare = StdFunctions.compareKeys(extractor.extract(bKey),
                        extractor.extract(((LazyItemProvider) a).getKey()));
                return compare;
            }
            default: {
                Object bKey = ((LazyItemProvider) b).getKey();
                int compare = StdFunctions.compareKeys(extractor.extract(bKey),
                        extractor.extract(((LazyItemProvider) a).getKey()));
                return compare;
            }
        }
    }
}
