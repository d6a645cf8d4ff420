/*
 * Defines a slot kind whose block passes the value in object slot 1 to the callback in object slot
 * 0.
 */
package io.sumi.griddiary;

public final class AnchorSlotKind extends SlotKind {
    public static final AnchorSlotKind INSTANCE = new AnchorSlotKind(0, 2, 1);

    /**
     * The applier, editor and aspect arguments go unused; the casts fail if those slots hold other
     * types.
     */
    @Override
    public final void invokeBlock(Scope scope, NodeApplier applier, SlotEditor editor, BackholderHandlerSnippet bindingAspect) {
        ((ResultCallback) scope.get(0)).invoke((Value) scope.get(1));
    }

    @Override
    public final String slotName(int i) {
        // Bit 0 is tested first, so index 3 is named "anchor".
        return Bits.hasBit(i, 0) ? "anchor" : Bits.hasBit(i, 1) ? "composition" : super.slotName(i);
    }

    public AnchorSlotKind(int intCount, int objectCount, int mode) {
        super(intCount, objectCount, mode);
    }
}
