/*
 * Two outcomes a snackbar can end with: dismissed, or its action performed.
 */
package io.sumi.griddiary;

public enum SnackbarResult {
    Dismissed,
    ActionPerformed
}
