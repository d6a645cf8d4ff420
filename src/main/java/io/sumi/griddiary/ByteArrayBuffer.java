/*
 * Growable byte accumulator that appends slices of other arrays only while enabled is true, with
 * count marking how many leading bytes of buffer are in use.
 */
package io.sumi.griddiary;

import java.util.Arrays;

public final class ByteArrayBuffer {
    public static final byte[] START_CODE = {0, 0, 1};
    public Object buffer;
    public int count;
    public boolean enabled;
    public int mark;

    // Appends data[start, end) while enabled, growing the buffer when needed.
    public void write(int start, byte[] data, int end) {
        if (this.enabled) {
            int length = end - start;
            // buffer must already hold a byte array before the first write; a missing or
            // other-typed buffer fails here.
            byte[] current = (byte[]) this.buffer;
            int capacity = current.length;
            int needed = this.count + length;
            if (capacity < needed) {
                // Grows to twice the required size: capacity 10, count 8 and a 5-byte slice need
                // 13, so 26 bytes are allocated, leaving room for later appends without another
                // copy.
                this.buffer = Arrays.copyOf(current, needed * 2);
            }
            System.arraycopy(data, start, (byte[]) this.buffer, this.count, length);
            this.count += length;
        }
    }
}
