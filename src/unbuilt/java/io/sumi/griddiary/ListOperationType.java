/*
 * Singleton operation type constructed with 2, 0 and 2 that labels its first two int arguments
 * and, when applied, passes two resource values to the applier's accumulate.
 */
package io.sumi.griddiary;

public final class ListOperationType extends CountSeriesBase {
    public static final ListOperationType INSTANCE;

    static {
        INSTANCE = new ListOperationType(2, 0, 2);
    }

    public ListOperationType(int first, int second, int third) {
        super(first, second, third);
    }



    @Override
	public final String getLabel(int index) {
        if (DrawableDecoderUtil.intsEqual(index, 0)) {
            return "removeIndex";
        }
        if (DrawableDecoderUtil.intsEqual(index, 1)) {
            return "count";
        }
        // Indices other than 0 and 1 fall back to the base class label.
        return super.getLabel(index);
    }



    @Override
	public void apply(Holder3 resources, Applier writeBuffer, ProgressCallback readBuffer, RenderState bufferPosition) {
        // Only entries 0 and 1 of resources are read, in that order.
        writeBuffer.accumulate(resources.get(0), resources.get(1));
    }
}
