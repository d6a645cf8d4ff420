/*
 * Exposes one shared NONE instance built with -1, plus a public constructor passing any int to
 * IndexedHolder.
 */
package io.sumi.griddiary;

public final class UnsetSentinel extends IndexedHolder {
    public static final UnsetSentinel NONE;

    static {
        UnsetSentinel unsetSentinel = new UnsetSentinel(-1);
        NONE = unsetSentinel;
    }

    public UnsetSentinel(int i) {
        super(i);
    }
}
