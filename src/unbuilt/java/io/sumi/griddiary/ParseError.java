/*
 * Carries a parse failure message fixed at construction.
 */
package io.sumi.griddiary;

public final class ParseError extends ModalBottomSheetFactory {
    public final String message;

    public ParseError(String str) {
        this.message = str;
    }
}
