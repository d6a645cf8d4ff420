/*
 * Signals an instant that falls in a daylight-saving gap. The message shows the instant's
 * milliseconds formatted with the pattern below and an optional detail. isDstGap looks for this
 * exception along a throwable's cause chain.
 */
package io.sumi.griddiary;

public final class IllegalInstantException extends IllegalArgumentException {
    public IllegalInstantException(long millis, String message) {
        // A null message adds nothing; otherwise the message is appended inside parentheses.
        super(BundleUtils.concat3("Illegal instant due to time zone offset transition (daylight savings time 'gap'): ",
                PatternCache.compile("yyyy-MM-dd'T'HH:mm:ss.SSS").print(new InstantValue(millis)), message != null ?
                BundleUtils.concat3(" (", message, ")") : ""));
    }

    public static boolean isDstGap(Throwable e) {
        if (e instanceof IllegalInstantException) {
            return true;
        }
        // Recursion stops when the cause is null or is the throwable itself.
        return e.getCause() != null && e.getCause() != e && isDstGap(e.getCause());
    }

    public IllegalInstantException(String message) {
        super(message);
    }
}
