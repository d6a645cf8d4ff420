/*
 * Immutable key that pairs a name with an integer index. It also exposes the base-36 strings for 1
 * and 0 as constants.
 */
package io.sumi.griddiary;

public final class IndexedName implements Key {
    static {
        // Only read to make sure RuntimeInfo is initialized first.
        int version = RuntimeInfo.version;
    }

    public static final String KEY_ONE = Integer.toString(1, 36);
    public static final String KEY_ZERO = Integer.toString(0, 36);

    public final String name;

    public final int index;

    public IndexedName(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
