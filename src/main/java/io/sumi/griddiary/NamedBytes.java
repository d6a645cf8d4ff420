/*
 * Pairs a name with a byte array, both fixed at construction.
 */
package io.sumi.griddiary;

public final class NamedBytes {
    public final byte[] data;
    public final String name;

    public NamedBytes(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }
}
