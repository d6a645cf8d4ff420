/*
 * Carries a value and an error side by side; nothing stops both or neither being set.
 */
package io.sumi.griddiary;

/** A value that a screen waits for, or the error that came instead. */
public final class Resource<T> {
    public final T data;
    public final Throwable error;

    public Resource(T data, Throwable error) {
        this.data = data;
        this.error = error;
    }
}
