/*
 * Combines comparators so a pair of items matches only when every comparator accepts it, checked
 * in list order and stopping at the first rejection.
 */
package io.sumi.griddiary;

import java.util.Arrays;
import java.util.List;

/**
 * Returns true if all matchers returns true.
 */
public final class AllMatcher extends ComparatorList {
    public AllMatcher(List<ItemComparator> comparators) {
        this.comparators.addAll(comparators);
        // count is fixed here, so comparators added to the list later are never checked; an empty
        // list always matches.
        count = this.comparators.size();
    }

    public AllMatcher(ItemComparator... comparators) {
        this(Arrays.asList(comparators));
    }

    @Override
    public boolean matches(Item a, Item b) {
        for (int i = 0; i < count; i++) {
            ItemComparator comparator = (ItemComparator) comparators.get(i);
            if (!comparator.compare(a, b)) return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return CodePointHelper.join(" ", comparators);
    }
}
