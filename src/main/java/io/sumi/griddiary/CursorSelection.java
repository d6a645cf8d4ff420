/*
 * Three-value enum; ordinals follow declaration order, Cursor 0 through SelectionEnd 2.
 */
package io.sumi.griddiary;

public enum CursorSelection {
    Cursor,
    SelectionStart,
    SelectionEnd

}
