/*
 * Read-only List view of a byte array that boxes elements on demand. The array is kept as given,
 * so later writes to it show through the list.
 */
package io.sumi.griddiary;

import java.util.RandomAccess;
import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayList extends AbstractSetList implements RandomAccess {
    public final byte[] bytes;

    public ByteArrayList(byte[] bArr) {
        this.bytes = bArr;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        // Only Byte arguments can match. An Integer holding the same number returns false.
        if (!(obj instanceof Byte)) {
            return false;
        }
        byte bByteValue = ((Number) obj).byteValue();
        byte[] bArr = this.bytes;
        int length = bArr.length;
        int i = 0;
        while (true) {
            if (i < length) {
                if (bByteValue == bArr[i]) {
                    // A match only needs to leave i non-negative, so the loop sets it to 0 instead
                    // of keeping the index.
                    i = 0;
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        return i >= 0;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // An index outside 0..length-1 throws ArrayIndexOutOfBoundsException from the array
        // access.
        return Byte.valueOf(this.bytes[i]);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        if (!(obj instanceof Byte)) {
            return -1;
        }
        // Linear scan from the front. For bytes {5, 7, 5}, indexOf(5) returns 0 and indexOf(9)
        // returns -1.
        byte bByteValue = ((Number) obj).byteValue();
        byte[] bArr = this.bytes;
        int length = bArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                i = -1;
                break;
            }
            if (bByteValue == bArr[i]) {
                break;
            }
            i++;
        }
        return i;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean isEmpty() {
        return this.bytes.length == 0;
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Byte)) {
            return -1;
        }
        byte bByteValue = ((Number) obj).byteValue();
        byte[] elements = this.bytes;
        Intrinsics.checkNotNullParameter(elements, "<this>");
        // The scan runs from the last slot down. For {5, 7, 5}, lastIndexOf(5) returns 2. An empty
        // array skips the loop and returns -1.
        int length = elements.length - 1;
        if (length >= 0) {
            while (true) {
                int i = length - 1;
                if (bByteValue == elements[length]) {
                    break;
                }
                if (i >= 0) {
                    length = i;
                } else {
                    length = -1;
                    break;
                }
            }
        }
        return length;
    }

    /**
     * The size is the array length, read each time it is asked for.
     */
    @Override
    public final int getSize() {
        return this.bytes.length;
    }
}
