/*
 * Shared, stateless spec named "anchor". Its execute reads its first argument as a LocationInfo,
 * resolves it through the progress callback and emits the result.
 */
package io.sumi.griddiary;

public final class AnchorSpec extends CountSeriesBase {
    public static final AnchorSpec INSTANCE = new AnchorSpec(0, 1, 1);

    @Override
    public final void execute(Holder3 holder, ChangeApplier applier, ProgressCallback progressCallback, RenderState renderState) {
        LocationInfo locationInfo = (LocationInfo) holder.getArgument(0);
        progressCallback.emit(progressCallback.resolve(locationInfo));
    }

    /**
     * Index 0 is named "anchor" when CardSurface.isSame(i, 0) holds; every other index falls back
     * to the base class names.
     */
    @Override
    public final String getTypeName(int i) {
        if (CardSurface.isSame(i, 0)) {
            return "anchor";
        }
        return super.getTypeName(i);
    }

    public AnchorSpec(int first, int second, int third) {
        super(first, second, third);
    }
}
