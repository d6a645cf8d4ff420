/*
 * Declares an empty interface that carries no methods of its own.
 */
package io.sumi.griddiary;

public interface PlaceholderMarker {}
