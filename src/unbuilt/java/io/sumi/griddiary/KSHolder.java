package io.sumi.griddiary;

/**
 * Holds a single {@link HeldObject} reference.
 */
public final class KSHolder {
    public final HeldObject wrapped;

    public KSHolder(HeldObject wrapped) { this.wrapped = wrapped;  }
}
