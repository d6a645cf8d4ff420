package io.sumi.griddiary;

import java.util.Arrays;

public final class FixedLengthBytes extends CodecType {

    public final byte[] data;

    public FixedLengthBytes(byte[] bArr) {
        // The base class gets only the first 25 bytes, as a copy. This throws if the array has
        // fewer than 25 bytes.
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.data = bArr;
    }

    @Override
    public final byte[] getData() {
        return data;
    }
}
