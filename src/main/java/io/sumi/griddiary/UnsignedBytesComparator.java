/*
 * Orders byte arrays lexicographically as unsigned values through one shared enum instance; both
 * arguments must be byte arrays.
 */
package io.sumi.griddiary;

import java.util.Comparator;

public enum UnsignedBytesComparator implements Comparator {
    INSTANCE;

    @Override
    public final int compare(Object obj, Object obj2) {
        byte[] bytes = (byte[]) obj;
        byte[] bytes2 = (byte[]) obj2;
        int min = Math.min(bytes.length, bytes2.length);
        for (int i = 0; i < min; i++) {
            // Masking with 255 maps each byte to 0..255, so (byte) -1 counts as 255 and sorts
            // after 1.
            int diff = (bytes[i] & 255) - (bytes2[i] & 255);
            if (diff != 0) {
                return diff;
            }
        }
        return bytes.length - bytes2.length;
    }

    @Override
    public final String toString() {
        return "UnsignedBytes.lexicographicalComparator() (pure Java version)";
    }
}
