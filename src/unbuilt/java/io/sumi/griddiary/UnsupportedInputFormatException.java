package io.sumi.griddiary;

/**
 * Checked exception whose message appends the given InputFormat's string form; null prints as
 * null.
 */
public final class UnsupportedInputFormatException extends Exception {
    public UnsupportedInputFormatException(InputFormat inputFormat) {
        super("Unhandled input format: " + inputFormat);
    }
}
