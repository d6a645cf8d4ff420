/*
 * Bundles an integer type, a compression flag and a byte payload in final fields, keeping the
 * array as passed.
 */
package io.sumi.griddiary;

public final class Packet {
    public final int type;

    public final byte[] payload;

    public final boolean compressed;

    public Packet(int type, boolean compressed, byte[] payload) {
        this.type = type;
        this.payload = payload;
        this.compressed = compressed;
    }
}
