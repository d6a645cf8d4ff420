package io.sumi.griddiary;

/**
 * Contains high and low bits of a byte.
 */
public final class SplitByte {
    public final byte highBits;
    public final byte lowBits;

    /**
     * Creates a `SplitByte` object by splitting the given integer `value`.
     *
     * @param value The integer value to split.
     */
    public SplitByte(int value) {
        highBits = (byte) (value & 0xe0);
        lowBits = (byte) (value & 0x1f);
    }
}
