package io.sumi.griddiary;

/** Kotlin's string helpers the compiled code calls. */
public final class StringReplacer {
    private StringReplacer() {
    }

    /** Kotlin's numberFormatError: the text is not a valid number. */
    public static void reportInvalid(String input) {
        throw new NumberFormatException("Invalid number format: '" + input + "'");
    }
}
