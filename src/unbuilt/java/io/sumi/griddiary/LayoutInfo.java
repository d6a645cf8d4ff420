/*
 * Exposes a layout's direction, its PointerInputScope content and its size as a long.
 */
package io.sumi.griddiary;

public interface LayoutInfo {
    Direction getLayoutDirection();

    PointerInputScope getContent();

    long getSize();
}
