/*
 * Exposes one shared, stateless InvocationArgs instance through the INSTANCE field.
 */
package io.sumi.griddiary;

public final class NoopMarker extends InvocationArgs {
    public static final NoopMarker INSTANCE = new NoopMarker();
}
