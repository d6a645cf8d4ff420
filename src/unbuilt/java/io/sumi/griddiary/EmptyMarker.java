package io.sumi.griddiary;

/**
 * This marker interface declares no methods.
 */
public interface EmptyMarker {
}
