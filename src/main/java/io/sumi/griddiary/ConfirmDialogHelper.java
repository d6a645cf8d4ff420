/*
 * Holds one static int starting at 0, and the private constructor keeps the class from being
 * instantiated.
 */
package io.sumi.griddiary;

/** A marker that the dangling grids list reads before it shows its confirmation; nothing sets it. */
public final class ConfirmDialogHelper {
    public static int stability;

    private ConfirmDialogHelper() {
    }
}
