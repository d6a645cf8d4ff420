/*
 * Shared CountSeriesBase type. It names parameter 0 "value" and uses the parent's names for the
 * rest. When collecting, it reads a JobHolder from slot 0 of the sink and appends it to the render
 * state's items.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class ValueTagType extends CountSeriesBase {

    public static final ValueTagType instance = new ValueTagType(0, 1, 1);
    @Override
    public final String getTypeName(int i) {
        return ParamIndex.matches(i, 0) ? "value" : super.getTypeName(i);
    }
    @Override
    public final void collectElement(Sink sink, Applier applier, ProgressCallback progressCallback, RenderState renderState) {
        // Slot 0 must hold a JobHolder and items must be an ArrayList; otherwise a cast throws
        // ClassCastException.
        JobHolder jobHolder = (JobHolder) sink.read(0);
        ((ArrayList) renderState.items).add(jobHolder);
    }

    public ValueTagType(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
