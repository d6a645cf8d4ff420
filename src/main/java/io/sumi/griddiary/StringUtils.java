package io.sumi.griddiary;

import kotlin.text.StringsKt;

/** Kotlin's string functions as compiled code calls them. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Kotlin's contains with its default arguments: bit 2 of mask leaves ignoreCase false. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /** Kotlin's check that a split limit is not negative. */
    public static void ensureStarted(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
