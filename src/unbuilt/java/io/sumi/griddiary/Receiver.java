/*
 * Array-backed builder whose add returns itself for chaining, and whose execute marks it built and
 * wraps the first size elements as an immutable list.
 */
package io.sumi.griddiary;

public final class Receiver extends ArrayBuilder {
    public final ArrayImmutableList execute() {
        // The built flag is set before wrapping, and the backing array is passed along with the
        // current size.
        this.built = true;
        Object[] elements = this.elements;
        return ListUtils.asImmutable(this.size, elements);
    }

    @Override
    public final ArrayBuilder add(Object element) {
        this.addInternal(element);
        return this;
    }

    public Receiver(int capacity) {
        super(capacity);
    }
}
