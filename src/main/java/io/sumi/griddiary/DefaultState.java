/*
 * Holds one shared default instance, built in a static initializer, with enabled false and a fixed
 * timestamp.
 */
package io.sumi.griddiary;

public final class DefaultState {
    public static final DefaultState DEFAULT;
    public boolean enabled;
    public long timestamp;

    static {
        DefaultState defaultState = new DefaultState();
        defaultState.timestamp = -9223372036854775807L;
        defaultState.enabled = false;
        DEFAULT = defaultState;
    }
}
