/*
 * A one-argument callback that takes a Throwable and runs the stored action only if the deferred
 * state has not completed yet, then returns the unit value. Both variant branches do the same
 * work, so the variant value only picks which branch runs.
 */
package io.sumi.griddiary;

public final class CancelOnFailure extends AbstractLambda implements Element2 {
    public final int variant;
    public final ResourceSupplier action;
    public final DeferredPredicate state;

    public CancelOnFailure(DeferredPredicate deferredPredicate, ResourceSupplier resourceSupplier, int i) {
        super(1);
        this.variant = i;
        this.state = deferredPredicate;
        this.action = resourceSupplier;
    }

    // Runs the action only while the state has not completed.
    @Override // io.sumi.griddiary.Element2
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // An argument that is not a Throwable fails this cast with ClassCastException
                // before the state is checked.
                Throwable th = (Throwable) obj;
                if (!this.state.isCompleted()) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                if (!this.state.isCompleted()) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
        }
    }
}
