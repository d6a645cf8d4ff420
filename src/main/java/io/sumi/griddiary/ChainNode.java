/*
 * Singly linked node that pairs an object with an int offset; the payload is fixed and only the
 * next link can change.
 */
package io.sumi.griddiary;

public final class ChainNode {
    public ChainNode next;
    public final Object object;
    public final int offset;

    public ChainNode(Object object, int offset) {
        this.object = object;
        this.offset = offset;
    }
}
