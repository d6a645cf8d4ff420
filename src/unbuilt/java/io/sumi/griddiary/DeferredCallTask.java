/*
 * Runnable that captures a DialogHost and two ints, then on run passes the ints to the host's
 * helper through dispatch. It skips the call when the helper is null and discards any Throwable
 * the helper raises.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredCallTask implements Runnable {
    public final int firstValue;
    public final DialogHost target;
    public final int secondValue;

    public DeferredCallTask(DialogHost dialogHost, int firstValue, int secondValue) {
        this.target = dialogHost;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run() {
        int first = this.firstValue;
        int second = this.secondValue;
        DialogHost dialogHost = this.target;
        // This check sits outside the try block, so a null target fails here rather than being
        // swallowed.
        Intrinsics.checkNotNull(dialogHost, "");
        try {
            // The helper is read when the task runs, not when it is built.
            DialogHelper helper = dialogHost.helper;
            if (helper != null) {
                helper.dispatch(first, second);
            }
        } catch (Throwable ignored) {
            // Failures from the helper are deliberately ignored.
        }
    }
}
