/*
 * Uses the error's message, or its class's simple name such as "IOException" when the message is
 * null.
 */
package io.sumi.griddiary;

/** The message to show for a failed sign-in. */
public final class AuthErrors {
    private AuthErrors() {
    }

    public static String messageOf(Throwable error) {
        String message = error.getMessage();
        return message != null ? message : error.getClass().getSimpleName();
    }
}
