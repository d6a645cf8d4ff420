/*
 * Helpers that build insertion-ordered sets: the union of a set with any iterable, a set plus one
 * element, and a set from varargs. The new LinkedHashSet is sized through
 * CollectionsUtil.initialCapacity from the expected count. union and plusElement copy the receiver
 * first, so its elements stay ahead of the added ones in order.
 */
package io.sumi.griddiary;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetFactory extends SetUtils {

    public static LinkedHashSet union(final Set set, final Iterable iterable) {
        Checks.checkParam(set, "<this>");
        // Only a Collection reveals its size in advance; for any other iterable the estimate is
        // twice the set's size, so a 5-element set expects 10.
        final Number otherSize = iterable instanceof Collection ? ((Collection)iterable).size() : null;
        int expectedSize;
        if (otherSize != null) {
            expectedSize = otherSize.intValue() + set.size();
        }
        else {
            expectedSize = set.size() * 2;
        }
        final int initialCapacity = CollectionsUtil.initialCapacity(expectedSize);
        final LinkedHashSet<Object> result = new LinkedHashSet<Object>(initialCapacity);
        result.addAll(set);
        IterableUtil.addAllFrom(result, iterable);
        return result;
    }

    public static LinkedHashSet plusElement(final Set set, final Object element) {
        Checks.checkParam(set, "<this>");
        final LinkedHashSet<Object> result = new LinkedHashSet<Object>(CollectionsUtil.initialCapacity(set.size() + 1));
        result.addAll(set);
        // An element that is already present leaves the size and the element's position unchanged.
        result.add(element);
        return result;
    }

    public static Set setOf(final Object... elements) {
        Checks.checkParam(elements, "elements");
        final int length = elements.length;
        Set set;
        // Zero elements give the shared emptySet and one gives a singleton, so only two or more
        // elements produce a LinkedHashSet, in which duplicates in the array collapse.
        if (length != 0) {
            if (length != 1) {
                set = new LinkedHashSet(CollectionsUtil.initialCapacity(elements.length));
                for (int count = elements.length, i = 0; i < count; ++i) {
                    set.add(elements[i]);
                }
            }
            else {
                set = SetUtils.singleton(elements[0]);
            }
        }
        else {
            set = DefaultQualifier.emptySet;
        }
        return set;
    }

}
