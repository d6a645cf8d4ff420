/*
 * Provides one shared EmptyContextHolder instance, a FloatBase subclass that adds no members.
 */
package io.sumi.griddiary;

public final class EmptyContextHolder extends FloatBase {
    public static final EmptyContextHolder INSTANCE = new EmptyContextHolder();
}
