/*
 * Singleton exposing an empty ImmutableMap as the default mode map.
 */
package io.sumi.griddiary;

public final class ModeDefaults {

    public static final ModeDefaults INSTANCE = new ModeDefaults();
    public static final ImmutableMap defaultMode = ImmutableMap.EMPTY;
}
