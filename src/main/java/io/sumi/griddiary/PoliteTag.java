/*
 * Defines a stateless value type whose instances all compare equal, share hash code zero and print
 * as Polite.
 */
package io.sumi.griddiary;

public final class PoliteTag {
    @Override
    public final String toString() {
        return "Polite";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PoliteTag;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
