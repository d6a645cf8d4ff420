/*
 * Runnable that applies either the primary or the secondary button of its owner to the two views
 * it holds, chosen by kind when it runs.
 */
package io.sumi.griddiary;

import android.view.View;

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final ButtonMessageHolder owner;
    public final View first;
    public final View second;

    public ViewRunnable(ButtonMessageHolder snackbarBaseLayout, View anchorView, View contentView, int trueOnlyIfBottomNav) {
        kind = trueOnlyIfBottomNav;
        owner = snackbarBaseLayout;
        first = anchorView;
        second = contentView;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ButtonMessageHolder.applyButton(owner.primaryButton, first, second);
                break;
            // Any kind other than 0 selects the secondary button.
            default:
                ButtonMessageHolder.applyButton(owner.secondaryButton, first, second);
                break;
        }
    }
}
