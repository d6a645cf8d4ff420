package io.sumi.griddiary;

/** Character and colour helpers the compiled code calls. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** Kotlin's check that a radix lies between 2 and 36. */
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
