package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value pair of a {@link Key} and a {@link Task}.
 */
public final class KeyPair implements SharedMarkerInterface {

    public final Key first;
    public final Task second;

    /**
     * Create a keyPair object with the given value of the first and second elements.
     */
    public KeyPair(final Key first, final Task second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Two pairs are equal when both elements are equal; the first element
     * is compared with {@link Checks#areEqual(Object, Object)}.
     * @param other an object to be tested for equality.
     * @return {@code true} if the other object is equal to this object.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final KeyPair keyPair = (KeyPair) other;
        // Either element being null in this pair throws here or in hashCode, since second.equals
        // and both hashCode calls dereference it.
        if (!Intrinsics.areEqual(this.first, keyPair.first)) {
            return false;
        }
        return second.equals(keyPair.second);
    }

    /**
     * Returns the hash value of the {@code KeyPair} instance.
     */
    @Override
    public int hashCode() {
        // Example: element hashes 2 and 5 give 31 * 2 + 5 = 67.
        final int hash = 31 * first.hashCode();
        return hash + second.hashCode();
    }
}
