/*
 * Exposes one shared instance of a final class with no state.
 */
package io.sumi.griddiary;

public final class EmptyHolder6 {
    public static final EmptyHolder6 INSTANCE = new EmptyHolder6();
}
