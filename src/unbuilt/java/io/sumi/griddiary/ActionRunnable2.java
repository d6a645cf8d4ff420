/*
 * Runs one of four actions on a PaintData owner, chosen by actionId, and then sets the shared
 * ActionState back to idle.
 */
package io.sumi.griddiary;

public final class ActionRunnable2 extends AbstractLambda implements ResourceSupplier {
    public final int actionId;
    public final ActionState result;
    public final PaintData owner;

    public ActionRunnable2(ActionState result, PaintData paintData, int actionId) {
        super(0);
        this.actionId = actionId;
        this.result = result;
        this.owner = paintData;
    }

    @Override // io.sumi.griddiary.ResourceSupplier
    public final Object invoke() {
        // Ids 0, 1 and 2 call reset, finish(false) and cancel. Any other id, negatives included,
        // falls to dismiss. Every branch then stores ActionIdle and returns the unit value, so the
        // state reads idle after invoke whichever action ran.
        switch (this.actionId) {
            case 0:
                this.owner.reset();
                ActionIdle idle = ActionIdle.INSTANCE;
                this.result.state.setValue(idle);
                return UnitValue.INSTANCE;
            case 1:
                this.owner.finish(false);
                ActionIdle idle2 = ActionIdle.INSTANCE;
                this.result.state.setValue(idle2);
                return UnitValue.INSTANCE;
            case 2:
                this.owner.cancel();
                ActionIdle idle3 = ActionIdle.INSTANCE;
                this.result.state.setValue(idle3);
                return UnitValue.INSTANCE;
            default:
                this.owner.dismiss();
                ActionIdle idle4 = ActionIdle.INSTANCE;
                this.result.state.setValue(idle4);
                return UnitValue.INSTANCE;
        }
    }
}
