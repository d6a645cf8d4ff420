/*
 * Immutable hash set built from an array. createFromArray removes duplicates through an
 * open-addressed table and returns the empty set, a singleton, or a HashedFrozenSet holding the
 * table, mask and summed hash. chooseTableSize sizes that table. copyOf reuses an existing
 * non-sorted frozen set unless it reports itself empty. equals skips element comparison when two
 * hashed sets have different hashes, and the list view is built once and cached.
 */
package io.sumi.griddiary;

import j$.util.Objects;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public abstract class FrozenSet extends FrozenCollection implements Set {
    public static final int emptyHash = 0;
    public transient ListUtils cachedAsList;

    /**
     * Only the first distinct entries of elements are read. The array is reused, so its first j
     * slots end up holding the unique elements in first-seen order and the rest are set to null.
     */
    public static FrozenSet createFromArray(int distinct, Object... elements) {
        if (distinct != 0) {
            if (distinct != 1) {
                int tableSize = chooseTableSize(distinct);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashCode = 0;
                int j = 0;
                // Open addressing with linear probing; duplicates are dropped and uniques compacted to the front
                for (int i = 0; i < distinct; i++) {
                    Object element = elements[i];
                    if (element != null) {
                        int hash = element.hashCode();
                        // Probing starts at the mixed hash and wraps through mask. The table is
                        // always bigger than the element count, so a free slot is always found.
                        for (int j2 = StateHolder.mixHash(hash);; j2++) {
                            int i2 = j2 & mask;
                            Object obj2 = table[i2];
                            if (obj2 == null) {
                                elements[j] = element;
                                table[i2] = element;
                                // Sums the hash codes of unique elements only, which is the value
                                // java.util.Set defines as a set's hash code.
                                hashCode += hash;
                                j++;
                                break;
                            } else if (obj2.equals(element)) {
                                break;
                            }
                        }
                    } else {
                        // A null element stops the build with a NullPointerException whose message
                        // is built from its index.
                        throw new NullPointerException(MessageBuilder2.concat(i, "at index "));
                    }
                }
                Arrays.fill(elements, j, distinct, null);
                if (j == 1) {
                    Object element2 = elements[0];
                    Objects.requireNonNull(element2);
                    return new SingletonSet2(element2);
                } else if (chooseTableSize(j) >= tableSize / 2) {
                    // The array is trimmed to j only when j is below three quarters of its length;
                    // for a length of 8 that means j under 6.
                    Object[] uniqueElements = j < (elements.length >> 1) + (elements.length >> 2)
                            ? Arrays.copyOf(elements, j) : elements;
                    return new HashedFrozenSet(hashCode, mask, j, uniqueElements, table);
                } else {
                    return createFromArray(j, elements);
                }
            } else {
                Object element3 = elements[0];
                Objects.requireNonNull(element3);
                return new SingletonSet2(element3);
            }
        } else {
            return HashedFrozenSet.EMPTY_SET;
        }
    }

    public static FrozenSet copyOf(Collection collection) {
        if ((collection instanceof FrozenSet) && !(collection instanceof SortedSet)) {
            FrozenSet copyOf = (FrozenSet) collection;
            if (!copyOf.isEmptyCollection()) {
                return copyOf;
            }
        }
        Object[] array = collection.toArray();
        return createFromArray(array.length, array);
    }

    /**
     * Returns the smallest power of two whose 70 percent is at least the size, never less than 4.
     * For size 20 the result is 32, since 32 × 0.7 = 22.4; for size 16 it is 32, since 16 × 0.7 =
     * 11.2 is too small.
     */
    public static int chooseTableSize(int setSize) {
        boolean z;
        int max = Math.max(setSize, 2);
        // From 751619276 up to just below 2^30 the capacity is capped at 2^30, and sizes of 2^30
        // or more throw.
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1) << 1;
            while (((double) highestOneBit) * 0.7d < ((double) max)) {
                highestOneBit <<= 1;
            }
            return highestOneBit;
        }
        if (max < 1073741824) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return 1073741824;
        }
        throw new IllegalArgumentException("collection too large");
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Two HashedFrozenSets with different hash codes cannot be equal, so the check returns
        // early without comparing elements.
        if ((object instanceof FrozenSet) && (this instanceof HashedFrozenSet)) {
            if ((object instanceof HashedFrozenSet) && hashCode() != object.hashCode()) {
                return false;
            }
        }
        return SpanUtils.setEquals(this, object);
    }

    @Override
    public int hashCode() {
        return SpanUtils.setHashCode(this);
    }

    @Override
    public ListUtils createSpliterator() {
        // The list view is created on the first call and then reused from the transient field.
        ListUtils result = this.cachedAsList;
        if (result == null) {
            result = buildAsList();
            this.cachedAsList = result;
        }
        return result;
    }

    public ListUtils buildAsList() {
        Object[] elements = toArray(FrozenCollection.EMPTY_ARRAY);
        ReadOnlyListIterator readOnlyListIterator = ListUtils.EMPTY_ITERATOR;
        return ListUtils.asImmutable(elements.length, elements);
    }
}
