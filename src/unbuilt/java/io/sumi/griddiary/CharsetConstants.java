/*
 * Holds shared charset and empty-byte constants: the static initializer looks up three standard
 * charsets, keeps only UTF-8, creates a zero-length byte array and checks its length range, which
 * cannot fail for length 0.
 */
package io.sumi.griddiary;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class CharsetConstants {

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(CharsetConstants.EMPTY_BYTES);
        int length = CharsetConstants.EMPTY_BYTES.length;
        if(length < 0) {
            throw new IllegalArgumentException(SizeException.negativeLength());
        }
        int limit = 0 - 0 + length;
        if(limit < 0) {
            throw new IllegalArgumentException(SizeException.negativeRange());
        }
        if(limit > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(SizeException.overflow());
        }
    }

    /**
     * Folds the high 32 bits into the low 32; e.g. 0x0000000200000003 gives 2 ^ 3 = 1.
     */
    public static int hashLong(long l) {
        return (int)(l ^ l >>> 0x20);
    }
    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTES;
}
