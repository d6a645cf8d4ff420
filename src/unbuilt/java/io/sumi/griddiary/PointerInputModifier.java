/*
 * Marker interface extending SourceText with no members of its own.
 */
package io.sumi.griddiary;

public interface PointerInputModifier extends SourceText {
}
