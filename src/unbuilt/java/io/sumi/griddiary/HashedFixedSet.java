/*
 * Fixed set stored twice: elements holds the members in iteration order for listing and copying,
 * while hashTable is an open-addressing table that contains probes linearly. The hash code and
 * size are computed elsewhere and passed in unchecked. Callers must therefore supply a mask equal
 * to table length minus one and a table with at least one empty slot, or contains never ends.
 */
package io.sumi.griddiary;

public final class HashedFixedSet extends FixedSet {
    public final transient Object[] elements;
    public final transient int hashCodeValue;
    public final transient Object[] hashTable;
    public final transient int hashMask;
    public final transient int size;

    public static final Object[] EMPTY_ARRAY2 = {};
    /**
     * Shared empty set; its zero-length table makes contains return false at once.
     */
    public static final HashedFixedSet EMPTY_SET = new HashedFixedSet(0, 0, 0, EMPTY_ARRAY2, EMPTY_ARRAY2);

    public HashedFixedSet(int hash, int mask, int size, Object[] elements, Object[] hashTable) {
        this.elements = elements;
        this.hashCodeValue = hash;
        this.hashTable = hashTable;
        this.hashMask = mask;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }


    @Override
    public boolean contains(Object target) {
        if (target == null || hashTable.length == 0) {
            return false;
        }
        int index = StateHolder.hash(target);
        while (true) {
            // Masking wraps the probe back to slot 0 after the last slot; e.g. with mask 7, index
            // 7 moves to 8, which becomes 0.
            index &= hashMask;
            Object candidate = hashTable[index];
            if (candidate == null) {
                return false;
            } else if (candidate.equals(target)) {
                return true;
            }
            index++;
        }
    }


    @Override
    public boolean isEmptyCollection() {
        return false;
    }

    @Override
    public FixedListIterator createIterator() {
        return asList().listIterator(0);
    }


    @Override
    public FixedList buildAsList() {
        return FixedList.fromArray(size, elements);
    }


    @Override
    public int copyInto(int offset, Object[] dst) {
        System.arraycopy(elements, 0, dst, offset, size);
        return offset + size;
    }


    @Override
    public int hashCode() {
        return hashCodeValue;
    }


    @Override
    public Object[] internalArray() {
        return elements;
    }

    @Override
    public int offset() {
        return 0;
    }

    @Override
    public int endIndex() {
        return size;
    }
}
