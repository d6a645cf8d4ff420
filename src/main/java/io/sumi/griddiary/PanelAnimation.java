/*
 * Lists two panel animation kinds, LayDown and PullOut, that carry no data.
 */
package io.sumi.griddiary;

public enum PanelAnimation {
    LayDown,
    PullOut
}
