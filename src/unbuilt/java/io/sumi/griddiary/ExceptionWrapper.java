/*
 * StatusIOException subtype that hands a code and a cause straight to its parent.
 */
package io.sumi.griddiary;

public final class ExceptionWrapper extends StatusIOException {
    public ExceptionWrapper(int i, Exception exc) {
        super(i, exc);
    }
}
