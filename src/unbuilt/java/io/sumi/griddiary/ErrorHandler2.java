/*
 * Pairs a scheduler with a Looper. The shared INSTANCE uses an ArrangementKind built with 21 and
 * the main thread's Looper.
 */
package io.sumi.griddiary;

import android.os.Looper;

public final class ErrorHandler2 {
    public final Looper mainLooper;
    public final ArrangementKind scheduler;
    public static final ErrorHandler2 INSTANCE = new ErrorHandler2(new ArrangementKind(21), Looper.getMainLooper());

    public ErrorHandler2(ArrangementKind arrangementKind, Looper looper) {
        this.scheduler = arrangementKind;
        this.mainLooper = looper;
    }
}
