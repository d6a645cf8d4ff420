/*
 * Counts the bytes a string needs in UTF-8 without encoding it, and picks a shared encoding
 * strategy once at class load from build flags.
 */
package io.sumi.griddiary;

public abstract class Utf8Length {
    public static final Utf8Strategy strategy;

    public static int utf8Length(String string) {
        int length = string.length();
        int extra = 0;
        int i = 0;

        // This loop optimizes for pure ASCII.
        while (i < length && string.charAt(i) < 0x80) {
            i++;
        }

        // Each char costs at least one byte; later steps add one for U+0080 to U+07FF and two for
        // higher chars, so "é" gives 1 + 1 = 2.
        int sum = length;
        while (i < length) {
            char c = string.charAt(i);
            if (c < 0x800) {
                sum += (127 - c) >>> 31; // 0 for c < 128, 1 for c >= 128
                i++;
                continue;
            }
            // From the first char at U+0800 or above on, count the rest in one pass.
            int total = string.length();
            for (; i < total; i++) {
                char ch = string.charAt(i);
                if (ch < 0x800) {
                    extra += (127 - ch) >>> 31;
                } else {
                    extra += 2;
                    if ('\ud800' <= ch && ch <= '\udfff') {
                        // Check that we have a well-formed surrogate pair.
                        int cp = Character.codePointAt(string, i);
                        if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                            throw new MalformedSurrogateException(i, total);
                        }
                        // A valid pair adds 2 on its high half and skips the low half, giving 2
                        // chars + 2 = 4 bytes; a lone surrogate throws above.
                        i++;
                    }
                }
            }
            sum += extra;
            break;
        }
        // Overflow past int wraps the sum below the char count; the message adds 2^32 back to
        // report the true length.
        if (sum < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: "
                    + (sum + (1L << Integer.SIZE)));
        }
        return sum;
    }//utf8Length

    static {
        Utf8Strategy it;
        if (BuildFlags.fastUtf8 && BuildFlags.unsafeAccess && !TestEnvironment.isLibcoreOnly()) {
            it = new Utf8Strategy(1);
        } else {
            it = new Utf8Strategy(0);
        }
        strategy = it;
    }
}
