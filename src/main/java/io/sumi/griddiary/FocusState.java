/*
 * Three states: focused, unfocused and empty, or unfocused with content.
 */
package io.sumi.griddiary;

public enum FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty;

}
