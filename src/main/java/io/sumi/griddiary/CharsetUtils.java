/*
 * Reads the JVM default charset name once at class load and flags, ignoring case, whether it is
 * SJIS or the empty string.
 */
package io.sumi.griddiary;

import java.nio.charset.Charset;

public abstract class CharsetUtils {

    public static final String defaultCharsetName = Charset.defaultCharset().name();
    public static final boolean isShiftJisOrEmpty = "SJIS".equalsIgnoreCase(CharsetUtils.defaultCharsetName) || "".equalsIgnoreCase(CharsetUtils.defaultCharsetName);

}
