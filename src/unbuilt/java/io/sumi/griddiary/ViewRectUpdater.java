/*
 * A zero-argument lambda whose constructor sets one of two modes. Kind 0 takes the visible window
 * frame of the anchor's root view and the element bounds read from a MutableState.
 * GravityCalculator turns these and the gravity value into a result, which goes to the target; the
 * target must be a GravityReceiver. Kind 1 instead calls StateFactory.observe on the root view
 * with the StateRecord held in a ValueHolder8 and forwards results to the target through
 * ArgumentInvokeLambda. Both modes return the unit value.
 */
package io.sumi.griddiary;

import android.graphics.Rect;
import android.view.View;

public final class ViewRectUpdater extends AbstractLambda implements ResourceSupplier {
    public final int kind;
    public final View anchorView;
    public final int gravity;
    public final Object valueHolder;
    public final Target target;

    /**
     * Kind 0 constructor; invoke casts valueHolder back to MutableState.
     */
    public ViewRectUpdater(View view, int i, MutableState mutableState, Target target) {
        super(0);
        this.kind = 0;
        this.anchorView = view;
        this.gravity = i;
        this.valueHolder = mutableState;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                View rootView = this.anchorView.getRootView();
                Rect rect = new Rect();
                // getWindowVisibleDisplayFrame fills the rect with the part of the window that
                // system decorations such as the status bar do not cover.
                rootView.getWindowVisibleDisplayFrame(rect);
                Rect2D rect2D = SetUtils.toRect2D(rect);
                StateRecord stateRecord = (StateRecord) ((MutableState) this.valueHolder).getValue();
                // When the state holds no record, Rect2D.EMPTY is used as the element bounds.
                Rect2D rect2D2 = stateRecord == null ? Rect2D.EMPTY : FeatureUtil.rectFrom(stateRecord.getPosition(0L), Toasts.unpackLongHigh(stateRecord.getPackedSize()));
                ((GravityReceiver) this.target).setGravity(GravityCalculator.computeGravity(this.gravity, rect2D, rect2D2));
                return UnitValue.INSTANCE;
            default:
                View rootView2 = this.anchorView.getRootView();
                int i = this.gravity;
                StateRecord stateRecord2 = (StateRecord) ((ValueHolder8) this.valueHolder).value;
                ArgumentInvokeLambda argumentInvokeLambda = new ArgumentInvokeLambda(this.target, 1);
                StateFactory.observe(rootView2, stateRecord2, i, argumentInvokeLambda);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Kind 1 constructor; invoke reads the ValueHolder8's value as a StateRecord, which may differ
     * from the record present when this object was built.
     */
    public ViewRectUpdater(View view, ValueHolder8 valueHolder, int i, Target target) {
        super(0);
        this.kind = 1;
        this.anchorView = view;
        this.valueHolder = valueHolder;
        this.gravity = i;
        this.target = target;
    }
}
