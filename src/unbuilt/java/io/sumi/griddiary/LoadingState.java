/*
 * Async state that holds the Painter for the loading phase; equality, hashing and the string form
 * all depend on that painter alone.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingState implements AsyncState {
    public final Painter painter;

    public LoadingState(Painter painter2) {
        this.painter = painter2;
    }

    @Override
    public final Painter getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) obj;
        // Intrinsics.areEqual accepts null, so two states with null painters are equal.
        if (!Intrinsics.areEqual(this.painter, loadingState.painter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Painter painter2 = this.painter;
        // A null painter hashes to 0, which keeps hashing consistent with equals for two null
        // painters.
        if (painter2 == null) {
            return 0;
        }
        return painter2.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(painter=" + this.painter + ")";
    }
}
