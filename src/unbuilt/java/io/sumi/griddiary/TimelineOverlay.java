/*
 * Derives a Modifier from a given Modifier and a BrushHandle, and separately supplies a result
 * Modifier.
 */
package io.sumi.griddiary;

public interface TimelineOverlay {
    Modifier transform(Modifier modifier, BrushHandle brushHandle);
    Modifier provideResult();
}
