/*
 * Pairs a byte array with an int offset as public final fields.
 */
package io.sumi.griddiary;

public final class ByteSlice {
    public final byte[] bytes;
    public final int offset;

    public ByteSlice(byte[] bytes, int i) {
        this.bytes = bytes;
        this.offset = i;
    }
}
