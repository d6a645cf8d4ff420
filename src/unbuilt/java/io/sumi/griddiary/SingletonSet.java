/*
 * Immutable set that always holds exactly one element; size is fixed at one, and contains,
 * hashing, iteration and toString all derive from that element.
 */
package io.sumi.griddiary;

import java.util.Iterator;

public final class SingletonSet extends ImmutableSetBase {

    @Override
    public final ImmutableCollection2 asImmutableList() {
        // Builds a one-element array and rejects a null element with a NullPointerException
        // mentioning index 0 before wrapping it as a list.
        Object[] a = new Object[]{element};
        for (int i = 0; i < 1; i++) {
            ImmutableListIterator emptyIterator = ImmutableCollection2.EMPTY_ITERATOR;
            if (a[i] == null) {
                throw new NullPointerException(MessageFormatUtil.withInt(i, "at index "));
            }
        }
        return ImmutableCollection2.asImmutableList(1, a);
    }

    public final transient Object element;

    public SingletonSet(Object element) {
        this.element = element;
    }

    @Override
    public final boolean contains(Object target) {
        // Delegates to element.equals, so a null target gives false, while a null element makes
        // this throw.
        return this.element.equals(target);
    }

    @Override
    public final int hashCode() {
        // Equals the element's own hash, which matches the Set rule that a set's hash is the sum
        // of its elements' hashes.
        return this.element.hashCode();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final ReadOnlyIterator unmodifiableIterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final String toString() {
        return LocaleSets.concat3("[", this.element.toString(), "]");
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int copyIntoArray(Object[] objects) {
        // Always writes at index 0 and returns 1, the number of elements copied.
        objects[0] = this.element;
        return 1;
    }
}
