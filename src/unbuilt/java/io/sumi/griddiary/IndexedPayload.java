/*
 * Immutable holder pairing a payload object with a count; flags go to the superclass.
 */
package io.sumi.griddiary;

public final class IndexedPayload extends PayloadBase {
    public final Object payload;
    public final int count;

    public IndexedPayload(Object payload, int count, int flags) {
        super(flags);
        this.payload = payload;
        this.count = count;
    }
}
