/*
 * Three visibility phases in ordinal order: before entering, visible, and after exiting.
 */
package io.sumi.griddiary;

public enum VisibilityPhase {
    PreEnter,
    Visible,
    PostExit;

    VisibilityPhase() {}
}
