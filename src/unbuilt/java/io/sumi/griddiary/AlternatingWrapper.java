/*
 * Wraps each cropped luminance source and flips alternate on every call, so calls alternate
 * between the plain source and a WrappedLuminanceSource around it. The plain source comes first,
 * because the field starts false.
 */
package io.sumi.griddiary;

public final class AlternatingWrapper extends CallbackRegistry {
    public boolean alternate;

    public AlternatingWrapper(MultiFormatBarcodeReader multiFormatBarcodeReader) {
        super(multiFormatBarcodeReader);
    }

    @Override // io.sumi.griddiary.CallbackRegistry
    public final FeatureFlags wrapSource(CroppedLuminanceSource croppedLuminanceSource) {
        if (this.alternate) {
            this.alternate = false;
            return new FeatureFlags(new TabItemViewHolder(new WrappedLuminanceSource(croppedLuminanceSource)), 6);
        }
        this.alternate = true;
        return new FeatureFlags(new TabItemViewHolder(croppedLuminanceSource), 6);
    }
}
