/*
 * Contract for a source that exposes a value and its element type as a Timeline.
 */
package io.sumi.griddiary;

public interface ValueProvider6 {
    Object getValue();

    Timeline getElementType();
}
