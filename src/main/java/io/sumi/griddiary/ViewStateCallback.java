/*
 * Declares three no-argument hooks for when something is shown, invalidated and dismissed.
 */
package io.sumi.griddiary;

public interface ViewStateCallback {

    void onShow();

    void invalidate();

    void onDismiss();

}
