/*
 * Absent variant of Optional: isPresent is false, get throws IllegalStateException, and INSTANCE
 * is a shared instance.
 */
package io.sumi.griddiary;

public final class Absent extends io.sumi.griddiary.Optional {

    /**
     * Identity equality: two Absent objects are equal only when they are the very same object, so
     * only references to one object, such as INSTANCE, compare equal.
     */
    @Override
    public final boolean equals(java.lang.Object o) {
        return o == this;
    }


    @Override
    public final java.lang.Object get() {
        throw new java.lang.IllegalStateException("Optional.get() cannot be called on an absent value");
    }


    @Override
    public final int hashCode() {
        return 2040732332;
    }

    public static final Absent INSTANCE = new Absent();

    @Override
    public final boolean isPresent() {
        return false;
    }


    @Override
    public final java.lang.String toString() {
        return "Optional.absent()";
    }

}
