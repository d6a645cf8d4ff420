/*
 * Contract for turning a byte array into an object and reporting its Class.
 */
package io.sumi.griddiary;

public interface BytesConverter {
    Object decode(final byte[] p0);

    Class getType();
}
