/*
 * Defines a series whose slot 0 is labelled "count" and whose apply step advances the applier once
 * for each unit of the count read from slot 0.
 */
package io.sumi.griddiary;

public final class CountSeries extends CountSeriesBase {
    public static final CountSeries INSTANCE = new CountSeries(1, 0, 2);

    public CountSeries(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final String getLabel(int i) {
        // Every other slot falls back to the base class label.
        return SlotIndex.matches(i, 0) ? "count" : super.getLabel(i);
    }

    @Override
    public final void apply(Holder3 holder3, Applier applier, ProgressCallback progressCallback, RenderState renderState) {
        int i = 0;
        int count = holder3.count(0);
        // A count of zero or less leaves the applier untouched.
        while (i < count) {
            applier.next();
            i++;
        }
    }
}
