/*
 * Wraps each cropped source in LuminanceSourceWrapper and TabItemViewHolder inside FeatureFlags;
 * the reader delegate goes to the superclass.
 */
package io.sumi.griddiary;

public final class FlowTransformer extends CallbackRegistry {
    @Override
    public final FeatureFlags wrapSource(CroppedLuminanceSource source) {
        return new FeatureFlags(new TabItemViewHolder(new LuminanceSourceWrapper(source)), 6);
    }

    public FlowTransformer(MultiFormatBarcodeReader delegate) {
        super(delegate);
    }
}
