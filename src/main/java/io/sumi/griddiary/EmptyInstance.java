/*
 * Holds one shared TagInterface instance, INSTANCE, with no state.
 */
package io.sumi.griddiary;

public final class EmptyInstance implements TagInterface {
    public static final EmptyInstance INSTANCE = new EmptyInstance();
}
