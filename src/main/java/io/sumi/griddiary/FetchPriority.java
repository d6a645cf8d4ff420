/*
 * Four fetch priority levels, ordered from most urgent to least urgent.
 */
package io.sumi.griddiary;

/**
 * Ordinals run from IMMEDIATE = 0 to LOW = 3, so reordering changes ordinal() and compareTo.
 */
public enum FetchPriority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW;

    FetchPriority() {
    }
}
