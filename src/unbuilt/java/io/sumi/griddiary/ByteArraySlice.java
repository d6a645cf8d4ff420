/*
 * Exposes a window of a byte array, from an offset for a given length. Reads are relative to that
 * window, with one bounds-checked accessor and one unchecked accessor.
 */
package io.sumi.griddiary;

public final class ByteArraySlice extends ByteArrayString {
    public final int length;
    public final int offset;

    public ByteArraySlice(byte[] byArray, int offset, int length) {
        super(byArray);
        // The window is checked against the array length before the offset and length are stored.
        ByteArrayString.checkRange(offset, offset + length, byArray.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final byte byteAt(int index) {
        // One sign test covers both bounds, since OR of two ints is negative when either is. For
        // example, length 4 and index 4 give 4 | -1, which is negative.
        if ((index | (this.length - (index + 1))) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(CoroutineSuspendUtil.concatInt(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(HashUtil.concatInts(index, this.length, "Index > length: ", ", "));
        }
        return this.bytes[this.offset + index];
    }

    @Override
    public final byte unsafeByteAt(int index) {
        // No bounds check here, so callers must keep the index within 0 to length - 1.
        return this.bytes[this.offset + index];
    }

}
