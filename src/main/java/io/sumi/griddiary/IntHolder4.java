package io.sumi.griddiary;

/**
 * Mutable box; value stays null until something assigns it.
 */
public final class IntHolder4 {
    public Integer value;
}
