/*
 * An immutable holder of one view reference, set once by the constructor.
 */
package io.sumi.griddiary;

/** Told when the display rotation changed; holds the scanner view it concerns. */
public class RotationCallback {
    public final Object view;

    public RotationCallback(Object view) {
        this.view = view;
    }
}
