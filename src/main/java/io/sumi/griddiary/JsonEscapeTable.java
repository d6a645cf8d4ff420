/*
 * Fills two lookup tables at class load: charEscapes maps the letter after a backslash to the
 * character it stands for, and byteClasses gives small class codes to low bytes and JSON
 * punctuation.
 */
package io.sumi.griddiary;

public final class JsonEscapeTable {
    /**
     * Indices run 0 to 116, covering every escape letter below 'u'.
     */
    public static final char[] charEscapes = new char[117];
    public static final byte[] byteClasses = new byte[126];

    static {
        for (int i = 0; i < 32; i++) {
        }
        putEscape('b', 8);
        putEscape('t', 9);
        putEscape('n', 10);
        putEscape('f', 12);
        putEscape('r', 13);
        putEscape('/', 47);
        putEscape('\"', 34);
        putEscape('\\', 92);
        // Bytes 0 to 32 start at 127. Tab, newline, carriage return and space are then reset to
        // class 3.
        for (int i2 = 0; i2 < 33; i2++) {
            byteClasses[i2] = Byte.MAX_VALUE;
        }
        byte[] bArr = byteClasses;
        bArr[9] = 3;
        bArr[10] = 3;
        bArr[13] = 3;
        bArr[32] = 3;
        // Punctuation codes: ',' 4, ':' 5, '{' 6, '}' 7, '[' 8, ']' 9, '"' 1, '\\' 2. Index 125 is
        // the last slot of the array.
        bArr[44] = 4;
        bArr[58] = 5;
        bArr[123] = 6;
        bArr[125] = 7;
        bArr[91] = 8;
        bArr[93] = 9;
        bArr[34] = 1;
        bArr[92] = 2;
    }

    public static void putEscape(char c, int i) {
        // 'u' is 117, one past the array's last index, so it is never stored.
        if (c != 'u') {
            charEscapes[c] = (char) i;
        }
    }
}
