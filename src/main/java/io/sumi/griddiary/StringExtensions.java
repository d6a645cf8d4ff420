package io.sumi.griddiary;

import kotlin.text.StringsKt;

/** Kotlin's string functions as the compiled code calls them (the last argument is the defaults mask). */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static int indexOf(CharSequence text, String part, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, part, startIndex, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
