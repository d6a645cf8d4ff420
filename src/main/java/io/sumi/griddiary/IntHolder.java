/*
 * Holds one mutable int, zero until set, read and written directly.
 */
package io.sumi.griddiary;

public final class IntHolder {
    public int value;
}
