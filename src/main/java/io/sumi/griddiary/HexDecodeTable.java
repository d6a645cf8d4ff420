package io.sumi.griddiary;

import java.util.Arrays;

public abstract class HexDecodeTable
{
    // Maps ASCII digits and letters of either case to the values 0..35, all else to -1
    public static final byte[] HEX_DECODE;

    static
    {
        // Indexed by ASCII code only, so callers must check chars below 128 first.
        final byte[] res = new byte[128];
        Arrays.fill(res, (byte) -1);
        int letter = 0;
        for (int digit = 0; digit < 10; digit++)
        {
            res[digit + 48] = (byte) digit;
        }
        for (; letter < 26; letter++)
        {
            byte value = (byte) (letter + 10);
            // 'A' (65) and 'a' (97) both map to 10.
            res[letter + 65] = value;
            res[letter + 97] = value;
        }
        HEX_DECODE = res;
    }
}
