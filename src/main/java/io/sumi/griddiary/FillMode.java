/*
 * Two-value enum that chooses between a filled and an outlined style.
 */
package io.sumi.griddiary;

public enum FillMode {
    Filled,
    Outlined;

    FillMode() {
    }
}
