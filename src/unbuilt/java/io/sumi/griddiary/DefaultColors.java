/*
 * Holds one static ByteSequence, built once at class load from a fixed hex string.
 */
package io.sumi.griddiary;

public abstract class DefaultColors {
    public static final ByteSequence defaultColor;

    static {
        ByteSequence companion = ByteSequence.Companion;
        defaultColor = LazyThreadSafety.fromHex("000000ffff");
    }
}
