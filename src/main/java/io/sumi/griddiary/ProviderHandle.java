/*
 * A single-method supplier type that returns an untyped object when asked.
 */
package io.sumi.griddiary;

public interface ProviderHandle {
    Object get();
}
