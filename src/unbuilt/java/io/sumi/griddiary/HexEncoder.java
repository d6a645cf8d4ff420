/*
 * Writes each byte as two characters from a 16-character alphabet. The constructor fills a
 * 512-entry table once, so encoding a byte costs two array reads.
 */
package io.sumi.griddiary;

import java.io.IOException;

public final class HexEncoder extends AlphabetEncoding {
    public final char[] hexLookup;

    public HexEncoder(EncodingAlphabet alphabet) {
        super(alphabet, null);
        this.hexLookup = new char[512];
        char[] chars = alphabet.chars;
        // Any alphabet that is not exactly 16 characters long is rejected with an
        // IllegalArgumentException.
        if (chars.length != 16) {
            throw new IllegalArgumentException();
        }
        // Lower half holds the high nibble's digit, upper half the low nibble's.
        for (int i = 0; i < 256; i++) {
            char[] lookup = this.hexLookup;
            lookup[i] = chars[i >>> 4];
            lookup[i | 256] = chars[i & 15];
        }
    }

    @Override
    public final void encode(StringBuilder sb, byte[] bytes, int length) throws IOException {
        BoundsChecks.checkPositionIndexes(0, length, bytes.length);
        for (int i = 0; i < length; i++) {
            // The mask turns the signed byte into 0..255. For example, -85 becomes 171 (0xAB),
            // whose two characters, chars[10] and chars[11], sit at table slots 171 and 427.
            int value = bytes[i] & 255;
            char[] lookup = this.hexLookup;
            sb.append(lookup[value]);
            sb.append(lookup[value | 256]);
        }
    }
}
