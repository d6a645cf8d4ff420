/*
 * Builds at class load a ten-character run of "H" and two such runs joined by a newline.
 */
package io.sumi.griddiary;

import kotlin.text.StringsKt;

public abstract class LineSeparators {
    public static final String separator;
    public static final String separatorPair;

    static {
        String repeat = StringsKt.repeat("H", 10);
        separator = repeat;
        separatorPair = repeat + "\n" + repeat;
    }
}
