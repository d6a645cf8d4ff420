/*
 * A StatusIOException subclass that only forwards a status code and a cause.
 */
package io.sumi.griddiary;

public final class WrappedException4 extends StatusIOException {
    public WrappedException4(int status, Exception cause) {
        super(status, cause);
    }
}
