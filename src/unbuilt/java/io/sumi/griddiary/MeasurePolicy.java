/*
 * A layout modifier that passes intrinsic and measure-size queries straight to the measurables. In
 * measure it measures the content once and creates a size state through the store, which it stores
 * on the owning grid state. It then lays out at a packed size: during an intermediate pass this is
 * the content's measured size, and otherwise it is the value read from that state. A GridPlacement
 * built from the owner, the measured item and the chosen size is passed along as the placement.
 */
package io.sumi.griddiary;

public final class MeasurePolicy implements MeasureModifier {
    public final GridState owner;
    public final Store3 measureScope;
    public final StateValue layoutCache;

    public MeasurePolicy(GridState gridState, Store3 store3, StateValue stateValue) {
        this.owner = gridState;
        this.measureScope = store3;
        this.layoutCache = stateValue;
    }

    @Override
    public final boolean all(ResultCallback resultCallback) {
        // Treats this single element as the whole chain and returns the callback's Boolean result
        // for it.
        return ((Boolean) resultCallback.invoke(this)).booleanValue();
    }

    @Override
    public final int intrinsicHeight(IntrinsicScope scope, Measurables measurables, int i) {
        return measurables.intrinsicHeight(i);
    }

    @Override
    public final int intrinsicWidth(IntrinsicScope scope, Measurables measurables, int i) {
        return measurables.intrinsicWidth(i);
    }

    @Override
    public final int measureHeight(IntrinsicScope scope, Measurables measurables, int i) {
        return measurables.measureHeight(i);
    }

    @Override
    public final int measureWidth(IntrinsicScope scope, Measurables measurables, int i) {
        return measurables.measureWidth(i);
    }

    @Override
    public final ModifierChain plus(ModifierChain modifier) {
        return Modifiers.appendUnlessEmpty(this, modifier);
    }

    @Override
    public final Object fold(Object obj, PairCallback pairCallback) {
        // Calls the callback once with the accumulator and this element.
        return pairCallback.invoke(obj, this);
    }

    @Override
    public final LayoutResult measure(MeasureContext size, Measurables measurables, long constraints) {
        ItemScore measurable = measurables.measure(constraints);
        Listing listing = new Listing(10, this.owner, this);
        StateMachineHandler handler = new StateMachineHandler(this.owner, 4);
        // A new state is made on every measure call and replaces the owner's earlier sizeState.
        LazyStateValue sizeState = this.measureScope.createState(listing, handler);
        this.owner.sizeState = sizeState;
        long packedSize;
        // An intermediate pass uses the content's measured size, so content measured at 100 by 40
        // is laid out at width 100 and height 40.
        if (size.isIntermediate()) {
            packedSize = Toasts.packSize(measurable.width, measurable.height);
        } else {
            // Other passes read the size from the state's LongValue, so the layout size can differ
            // from the content's measured size.
            packedSize = ((LongValue) sizeState.getValue()).value;
        }
        GridPlacement placement = new GridPlacement(this.owner, measurable, packedSize);
        // The packed size holds the width in the high and the height in the low 32 bits.
        return size.layout((int) (packedSize >> 0x20), (int) (packedSize & 0xFFFFFFFFL), EmptyMaps.EMPTY, placement);
    }
}
