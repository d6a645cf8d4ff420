/*
 * Declares one operation that turns a byte array, with two integer arguments, into a byte array.
 */
package io.sumi.griddiary;

public interface ByteTransformer {
    byte[] transformBytes(int i, byte[] bArr, int i2);
}
