package io.sumi.griddiary;

/**
 * Pairs an Element with a Scoped value in two final fields set once.
 */
public final class ObjectPair3 {
    public final Element left;
    public final Scoped right;

    public ObjectPair3(Element left, Scoped right) {
        this.left = left;
        this.right = right;
    }
}
