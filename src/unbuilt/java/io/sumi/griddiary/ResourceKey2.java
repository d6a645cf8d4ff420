/*
 * Immutable pair of major and minor numbers with a display name and a short name, plus two shared
 * ResourceId constants made from fixed ids.
 */
package io.sumi.griddiary;

public final class ResourceKey2 {

    public final int major;
    public final int minor;
    public final String displayName;
    public final String shortName;
    public static final ResourceId DEFAULT_KEY = new ResourceId(23);
    public static final ResourceId FALLBACK_KEY = new ResourceId(24);

    public ResourceKey2(int major, int minor, String displayName, String shortName) {
        this.major = major;
        this.minor = minor;
        this.displayName = displayName;
        this.shortName = shortName;
    }
}
