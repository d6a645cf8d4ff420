package io.sumi.griddiary;

public final class FormattedStateException extends IllegalStateException {
    public static final int DEFAULT_CODE = 0;

    /**
     * Message is built with String.format, so a mismatched format and argument list throws at
     * construction.
     */
    public FormattedStateException(String str, Object... objArr) {
        super(String.format(str, objArr));
    }

    public FormattedStateException() {
    }

    public FormattedStateException(String str) {
        super(str);
    }

    public FormattedStateException(String str, Throwable th) {
        super(str, th);
    }
}
