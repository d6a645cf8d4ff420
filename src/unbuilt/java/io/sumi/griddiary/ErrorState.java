/*
 * Async state for a failure. It pairs a painter, which may be null, with a FailureResult and
 * exposes the painter through AsyncState. Equality and hashing use both fields.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState implements AsyncState {
    public final DrawPainter painter;
    public final FailureResult result;

    public ErrorState(DrawPainter painter, FailureResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorState)) {
            return false;
        }

        ErrorState errorState = (ErrorState) other;
        return Intrinsics.areEqual(this.painter, errorState.painter)
                && Intrinsics.areEqual(this.result, errorState.result);
    }

    @Override
    public final int hashCode() {
        DrawPainter painter = this.painter;
        // A null painter counts as 0, but result is dereferenced and must not be null. Example:
        // painter hash 2 and result hash 5 give 5 + 2 * 31 = 67.
        return result.hashCode() + (painter == null ? 0 : painter.hashCode()) * 31;
    }

    @Override
    public final DrawPainter getPainter() {
        return this.painter;
    }

    @Override
    public final String toString() {
        return "Error(painter=" + this.painter + ", result=" + this.result + ')';
    }

}
