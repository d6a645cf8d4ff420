/*
 * Holds a SlotOwner, three SlotFactory instances built with modes 2, 0 and 1 that each refer back
 * to this object, and a render state. The state must be attached before getState is called.
 */
package io.sumi.griddiary;

public final class SubcomposeSlots {
    public RenderStateHolder state;
    public final SlotOwner owner;

    public SubcomposeSlots(SlotOwner slotOwner) {
        this.owner = slotOwner;
        this.mainSlotFactory = new SlotFactory(this, 2);
        this.prefetchSlotFactory = new SlotFactory(this, 0);
        this.contentSlotFactory = new SlotFactory(this, 1);
    }

    public final SlotFactory mainSlotFactory;
    public final SlotFactory prefetchSlotFactory;
    public final SlotFactory contentSlotFactory;


    public final RenderStateHolder getState() {
        RenderStateHolder renderStateHolder = this.state;
        if (renderStateHolder != null) {
            return renderStateHolder;
        }
        // getState fails with IllegalArgumentException for as long as state is null.
        throw new IllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout");
    }
}
