/*
 * Builds a short random ID from a fresh UUID, replacing the high four bits of its first byte with
 * those of VERSION_BITS after saving that byte in a spare 17th slot.
 */
package io.sumi.griddiary;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class ShortUuid {
    public static final byte VERSION_BITS = Byte.parseByte("01110000", 2);
    public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);

    // A random UUID packed into 22 URL-safe base64 characters.
    public static String generateId() {
        UUID randomUUID = UUID.randomUUID();
        ByteBuffer wrap = ByteBuffer.wrap(new byte[17]);
        wrap.putLong(randomUUID.getMostSignificantBits());
        wrap.putLong(randomUUID.getLeastSignificantBits());
        byte[] array = wrap.array();
        array[16] = array[0];
        array[0] = (byte) (VERSION_BITS | (array[0] & LOW_NIBBLE_MASK));
        // Flags 11 are NO_PADDING, NO_WRAP and URL_SAFE; 17 bytes give 23 characters, and cutting
        // to 22 drops only the low four bits of byte 16, which byte 0 still keeps.
        return new String(Base64.encode(array, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
