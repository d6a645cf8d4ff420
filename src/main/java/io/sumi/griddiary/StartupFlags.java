/*
 * A single static int with no accessors; readers and writers use value directly.
 */
package io.sumi.griddiary;

/** Flags read when the first screen is created. */
public final class StartupFlags {
    public static int value;

    private StartupFlags() {
    }
}
