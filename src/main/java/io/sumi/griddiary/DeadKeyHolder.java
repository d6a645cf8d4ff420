/*
 * Wraps one nullable boxed Integer.
 */
package io.sumi.griddiary;

/**
 * Mutable box; value stays null until something assigns it.
 */
public final class DeadKeyHolder {
    public Integer value;
}
