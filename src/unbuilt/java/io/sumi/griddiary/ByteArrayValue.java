/*
 * Wraps a non-null byte array, storing the caller's array itself, not a copy.
 */
package io.sumi.griddiary;

import java.io.Serializable;

public final class ByteArrayValue extends ValueBase implements Serializable {
    public final byte[] bytes;

    public ByteArrayValue(byte[] bArr) {
        bArr.getClass();
        this.bytes = bArr;
    }
}
