package io.sumi.griddiary;

/**
 * Ordinals run from IMMEDIATE = 0 to LOW = 3, so reordering changes ordinal() and compareTo.
 */
public enum Priority2 {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW;

    Priority2() {
    }
}
