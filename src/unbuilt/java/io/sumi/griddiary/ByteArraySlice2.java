/*
 * Window over part of the byte array held by ByteSequence: reads add offset to the index, and
 * getByte bounds-checks against length while getByteUnchecked does not.
 */
package io.sumi.griddiary;

public final class ByteArraySlice2 extends ByteSequence
{
    public final int offset;
    public final int length;

    public ByteArraySlice2(byte[] buffer, int offset, int length) {
        super(buffer);
        ByteSequence.checkRange(offset, offset + length, buffer.length);

        this.offset = offset;
        this.length = length;
    }


    @Override
    public final void copyTo(int sourceOffset, byte[] target)
    {
        // Copies sourceOffset bytes, starting at the slice's offset, to the front of target.
        System.arraycopy(bytes, offset, target, 0, sourceOffset);
    }

    @Override
    public int getOffset()
    {
        return offset;
    }


    @Override
    public byte getByte(int index)
    {
        int length = this.length;
        // Negative when index is below zero or not below length
        if ((length - (index + 1) | index) < 0) {
            // Example: with length 4, index 4 gives 4 - 5 = -1, which is negative, so it throws;
            // index 2 gives 1 | 2 = 3 and passes.
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(MessageBuilder2.build(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(HashUtil.build(index, length, "Index > length: ", ", "));
        }
        return bytes[offset + index];
    }


    @Override
    public int getLength() { return length; }


    @Override
    public byte getByteUnchecked(int index)
    {
        // No check here: the caller must keep index within 0 to length - 1, or it may read bytes
        // outside the window.
        return bytes[offset + index];
    }
}
