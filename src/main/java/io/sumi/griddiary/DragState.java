/*
 * Enumerates three drag positions: Middle, Open and Close.
 */
package io.sumi.griddiary;

public enum DragState {
    Middle,
    Open,
    Close
}
