/*
 * Immutable set of exactly one non-null element, with membership, hash and text all taken from
 * that element.
 */
package io.sumi.griddiary;

import java.util.Objects;

public final class SingletonSet2 extends ImmutableSet {
    public final transient Object value;

    public SingletonSet2(Object obj) {
        // Null is rejected here, so value is never null in the other methods.
        Objects.requireNonNull(obj);
        this.value = obj;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final boolean isEmptyCollection() {
        return false;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.value.equals(obj);
    }

    @Override
    public final ImmutableListIterator2 iterator() {
        MonthBit iterator = new MonthBit(0);
        iterator.element = this.value;
        return iterator;
    }

    @Override
    public final ListUtils asList() {
        return ListUtils.of(this.value);
    }

    /**
     * Writes the element at index and returns the next free position. The caller must supply an
     * array with room at index.
     */
    @Override
    public final int copyInto(int index, Object[] objArr) {
        objArr[index] = this.value;
        return index + 1;
    }

    @Override
    public final int hashCode() {
        // Equals the element's own hash, which matches the sum of element hashes for a one-element
        // set.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return '[' + this.value.toString() + ']';
    }
}
