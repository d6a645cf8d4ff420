/*
 * Adds no behaviour of its own; both constructors pass a status code, a source exception and an
 * optional description straight to the base exception.
 */
package io.sumi.griddiary;

public final class ErrorWrapperException extends StatusIOException {

    public ErrorWrapperException(int statusCode, Exception source) {
        super(statusCode, source);
    }

    public ErrorWrapperException(String description, Exception source, int statusCode) {
        super(description, source, statusCode);
    }

}
