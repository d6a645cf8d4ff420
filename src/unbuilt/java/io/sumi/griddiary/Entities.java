/*
 * Escapes text for markup by appending to a StringBuilder. escape walks the string one code point
 * at a time and can collapse runs of whitespace. It treats the double quote, ampersand,
 * non-breaking space and angle brackets according to whether the text is an attribute and which
 * EntityMode is in use. Other characters are kept only when the output charset can encode them.
 * Characters it can't keep go to appendEntity, which uses a named entity from the mode's sorted
 * table or else a hex reference.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.Arrays;
import java.util.HashMap;

public abstract class Entities {
    public static final char[] separators = {',', ';'};
    public static final HashMap lookupCache = new HashMap();

    static {
        EntityMode xhtml = EntityMode.xhtml;
        new ThreadLocal<>();
        Charset.forName("UTF8");
    }

    public static void escape(StringBuilder accum, String string, CharsetState charsetState, boolean inAttribute, boolean normaliseWhite, boolean stripLeadingWhite) throws IOException {
        EntityMode entityMode = charsetState.coderResult;
        CharsetEncoder encoder = (CharsetEncoder) charsetState.encoderHolder.get(); // get thread local version
        if (encoder == null) encoder = charsetState.createEncoder(); // not in thread local yet

        // How many bytes per char the charset needs decides, further down, whether the encoder has
        // to be asked at all.
        int maxBytesPerChar = charsetState.maxBytesPerChar;
        final int length = string.length();
        int codePoint;
        boolean lastWasWhite = false;
        boolean reachedNonWhite = false;

        EntityMode escapeModeNew = entityMode;
        // The offset moves forward by Character.charCount. A supplementary code point such as
        // U+1F600 therefore advances two chars and is read as one value.
        for (int offset = 0; offset < length; offset += Character.charCount(codePoint)) {
            codePoint = string.codePointAt(offset);

            // With normaliseWhite and stripLeadingWhite both set, "  a  b" becomes "a b". The
            // leading spaces are dropped before any non-white character, the first space after 'a'
            // is written as ' ', and the second is skipped because lastWasWhite is true. Without
            // stripLeadingWhite, "  a" becomes " a".
            if (normaliseWhite) {
                if (CodePointHelper.isWhitespace(codePoint)) {
                    if ((stripLeadingWhite && !reachedNonWhite) || lastWasWhite) continue;
                    accum.append(' ');
                    lastWasWhite = true;
                    continue;
                } else {
                    lastWasWhite = false;
                    reachedNonWhite = true;
                }
            }
            // surrogate pairs, split implementation for efficiency on single char common case (saves creating strings, char[]):
            if (codePoint < 0x10000) {
                final char c = (char) codePoint;
                switch (c) {
                    // Inside an attribute a double quote becomes &quot;, while in plain text it is
                    // written as is.
                    case '"':
                        if (!inAttribute)
                            accum.append(c);
                        else
                            accum.append("&quot;");
                        break;
                    // An ampersand is escaped in every mode and context.
                    case '&':
                        accum.append("&amp;");
                        break;
                    // The xhtml mode writes a numeric reference for a non-breaking space. Every
                    // other mode uses the &nbsp; name.
                    case 0xA0:
                        if (escapeModeNew != EntityMode.xhtml)
                            accum.append("&nbsp;");
                        else
                            accum.append("&#xa0;");
                        break;
                    case '<':
                        // In plain text a less-than sign is always escaped. Inside an attribute it
                        // is escaped only in xhtml mode.
                        if (!inAttribute || escapeModeNew == EntityMode.xhtml)
                            accum.append("&lt;");
                        else
                            accum.append(c);
                        break;
                    case '>':
                        // A greater-than sign is escaped only outside attributes.
                        if (!inAttribute)
                            accum.append("&gt;");
                        else
                            accum.append(c);
                        break;
                    default:
                        boolean canEncode;
                        // A result of 0 keeps only ASCII (below 128), and 1 keeps every char. Any
                        // other result asks the encoder, and chars it rejects become entities.
                        switch (FilePathUtils.decrement(maxBytesPerChar)) {
                            case 0:
                                canEncode = c < 128;
                                break;
                            case 1:
                                canEncode = true;
                                break;
                            default:
                                canEncode = encoder.canEncode(c);
                                break;
                        }
                        if (canEncode) accum.append(c);
                        else appendEntity(accum, escapeModeNew, codePoint);
                }
            } else {
                // Code points at or above 0x10000 skip the special cases and always go to the
                // encoder as a two-char string.
                final String c = new String(Character.toChars(codePoint));
                if (encoder.canEncode(c)) // uses fallback encoder for simplicity
                    accum.append(c);
                else
                    appendEntity(accum, escapeModeNew, codePoint);
            }
        }
    }

    public static void appendEntity(StringBuilder accum, EntityMode escapeModeNew, int codePoint) throws IOException {
        // codepoints must be sorted for binarySearch. When the next slot holds the same code
        // point, that slot's name is used. With no name, the output is a hex reference, for
        // example 0x2603 gives "&#x2603;".
        int index = Arrays.binarySearch(escapeModeNew.codepoints, codePoint);
        // When binarySearch returns a negative index the code point is not in the table, so the
        // name stays empty. The index < names.length - 1 test keeps the look-ahead at index + 1
        // inside names.
        String name = index >= 0 && index < escapeModeNew.names.length - 1
                && escapeModeNew.codepoints[index + 1] == codePoint
                ? escapeModeNew.names[index + 1]
                : index >= 0 ? escapeModeNew.names[index] : "";

        // Integer.toHexString writes lowercase digits, so 0xA0 would come out as "&#xa0;".
        if (!"".equals(name))
            accum.append('&').append(name).append(';');
        else
            accum.append("&#x").append(Integer.toHexString(codePoint)).append(';');
    }
}
