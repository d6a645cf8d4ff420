/*
 * Holds a single static ArrangementKind, created at class load with 24, and a volatile instance
 * field.
 */
package io.sumi.griddiary;

public final class SharedCache {
    public static final ArrangementKind cache = new ArrangementKind(24);
    public static volatile SharedCache instance;
}
