/*
 * Operation singleton that takes a LocationInfo from parameter 0 and an AnchorRef from parameter
 * 1, then reports the anchor paired with its anchorTo result for that location.
 */
package io.sumi.griddiary;

public final class AnchorJoinOperation extends CountSeriesBase {

    public static final AnchorJoinOperation INSTANCE =  new AnchorJoinOperation(0, 2, 1);

    @Override
    public void apply(Holder3 params, Applier state, ProgressCallback model, RenderState overrides) {
        AnchorRef anchor = (AnchorRef) params.get(1);
        LocationInfo from = (LocationInfo) params.get(0);
        // The single result is reported only between begin and end on the callback.
        model.begin();
        model.addResult(anchor, anchor.anchorTo(from));
        model.end();
    }

    @Override
    public String getName(int slot) {
        if (CardSurface.isSlot(slot, 0)) return "anchor";
        if (CardSurface.isSlot(slot, 1)) return "from";
        return super.getName(slot);
    }

    public AnchorJoinOperation(int minSize, int maxSize, int multiplicity) {
        super(minSize, maxSize, multiplicity);
    }
}
