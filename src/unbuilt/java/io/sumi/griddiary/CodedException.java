/*
 * An IO exception type that passes its numeric code and cause on to StatusIOException.
 */
package io.sumi.griddiary;

public final class CodedException extends StatusIOException {
    public CodedException(int code, Exception cause) {
        super(code, cause);
    }
}
