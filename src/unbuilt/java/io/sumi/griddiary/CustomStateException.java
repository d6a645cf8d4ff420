/*
 * A final BaseException subtype that carries a message, with an optional cause through the
 * two-argument constructor.
 */
package io.sumi.griddiary;

public final class CustomStateException extends BaseException {
    public CustomStateException(String str, Throwable th) {
        super(str, th);
    }

    public CustomStateException(String str) {
        super(str);
    }
}
