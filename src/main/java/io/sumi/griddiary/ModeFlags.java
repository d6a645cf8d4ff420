/*
 * Immutable pair of an enabled flag and an int level; DEFAULT and NONE are separate instances,
 * both holding false and 0.
 */
package io.sumi.griddiary;

public final class ModeFlags {
    public static final ModeFlags DEFAULT = new ModeFlags(false, 0);
    public static final ModeFlags NONE = new ModeFlags(false, 0);
    public final boolean enabled;
    public final int level;

    public ModeFlags(boolean enabled, int i) {
        this.enabled = enabled;
        this.level = i;
    }
}
