/*
 * Single-method interface whose execute call returns an untyped result.
 */
package io.sumi.griddiary;

public interface Flusher {

    public abstract Object execute();
}
