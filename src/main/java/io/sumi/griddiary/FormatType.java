/*
 * Editor actions, covering text formats and navigation such as undo, redo and done.
 */
package io.sumi.griddiary;

/** What a button of the edit bar asks the editor to do. */
public enum FormatType {
    BOLD, CODE, PICTURE, ITALIC, QUOTE, STRIKE, TODO, UNDERLINE, UL, OL, H1, H2, H3, LINE,
    UNDO, REDO, PREV, NEXT, DONE, MORE
}
