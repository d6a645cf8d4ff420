/*
 * Three focus states: focused, or unfocused with empty or non-empty content.
 */
package io.sumi.griddiary;

public enum FocusState2 {
    Focused,

    UnfocusedEmpty,

    UnfocusedNotEmpty,
}
