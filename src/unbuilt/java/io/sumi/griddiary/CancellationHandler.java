/*
 * One-argument callback that ignores the Throwable it receives, pushes the state held by the
 * AtomicContinuation into the target ContinuationState2 and returns the unit value. Kind 0 calls
 * only setResult; any other kind first writes the same state through the shared static updater and
 * then calls setResult.
 */
package io.sumi.griddiary;

public final class CancellationHandler extends AbstractLambda implements Element2 {
    public final int kind;
    public final ContinuationState2 target;
    public final AtomicContinuation state;

    public CancellationHandler(ContinuationState2 target, AtomicContinuation state, int i) {
        super(1);
        this.kind = i;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                this.target.setResult(this.state.state);
                return UnitValue.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                ContinuationState2.updater.set(this.target, this.state.state);
                this.target.setResult(this.state.state);
                return UnitValue.INSTANCE;
        }
    }
}
