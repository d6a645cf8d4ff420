/*
 * Reversed view over an ImmutableCollection2 that copies nothing and maps each position i to size
 * - 1 - i in the original. Reversing returns the original, so reversing twice adds no wrapper
 * layer. Indexes are checked against the original's size before delegating.
 */
package io.sumi.griddiary;

public final class ReversedList extends ImmutableCollection2 {
    public final transient ImmutableCollection2 original;

    public ReversedList(ImmutableCollection2 immutableCollection2) {
        this.original = immutableCollection2;
    }

    @Override
    public final ImmutableCollection2 reverse() {
        return this.original;
    }

    @Override
    public final ImmutableCollection2 subList(int i, int i2) {
        ImmutableCollection2 immutableCollection2 = this.original;
        Preconditions.checkPositionIndexes(i, i2, immutableCollection2.size());
        // Reversed range [i, i2) equals original range [size - i2, size - i), reversed. With size
        // 5, subList(1, 3) takes original positions 2 and 3 and reverses them, giving original 3
        // then 2.
        return immutableCollection2.subList(immutableCollection2.size() - i2, immutableCollection2.size() - i).reverse();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.original.contains(obj);
    }

    @Override
    public final Object get(int i) {
        ImmutableCollection2 immutableCollection2 = this.original;
        Preconditions.checkElementIndex(i, immutableCollection2.size());
        // With size 5, index 0 reads original position 4 and index 4 reads original position 0.
        return immutableCollection2.get((immutableCollection2.size() - 1) - i);
    }

    @Override
    public final int indexOf(Object obj) {
        ImmutableCollection2 immutableCollection2 = this.original;
        // The first match in reversed order is the last match in the original, so lastIndexOf is
        // used. For original [a, b, a], lastIndexOf(a) is 2, so indexOf(a) here is 0.
        int lastIndexOf = immutableCollection2.lastIndexOf(obj);
        if (lastIndexOf >= 0) {
            return (immutableCollection2.size() - 1) - lastIndexOf;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        ImmutableCollection2 immutableCollection2 = this.original;
        // Mirror of indexOf: the original's first match becomes the last match in the reversed
        // view.
        int indexOf = immutableCollection2.indexOf(obj);
        if (indexOf >= 0) {
            return (immutableCollection2.size() - 1) - indexOf;
        }
        return -1;
    }

    @Override
    public final int size() {
        return this.original.size();
    }
}
