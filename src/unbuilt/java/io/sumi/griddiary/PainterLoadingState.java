/*
 * Loading variant of PainterState that carries the ImagePainter in use. Two instances are equal
 * exactly when their painters are equal, and the hash follows that rule by reusing the painter's
 * hash.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class PainterLoadingState extends PainterState {

    public final ImagePainter painter;

    public PainterLoadingState(ImagePainter painter) {
        this.painter = painter;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PainterLoadingState)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.painter, ((PainterLoadingState) obj).painter)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null painter hashes to 0, matching equals, which treats two null painters as equal.
        int result = (painter == null) ? 0 : painter.hashCode();
        return result;
    }

    @Override
    public ImagePainter getPainter() {
        return painter;
    }

    @Override
    public String toString() {
        return "Loading(painter=" + painter + ")";
    }
}
