/*
 * Supplier whose result depends on kind. Kinds 0 and 1 only touch the holder and return UnitValue.
 * Any other kind returns true when the holder's condition is not pending or is ready. For example,
 * a pending condition that is not ready gives false.
 */
package io.sumi.griddiary;

public final class ConditionTask implements ResourceSupplier {
    // Selects which of the lambda bodies this instance runs.
    public final int kind;
    public final ConditionHolder holder;

    public ConditionTask(ConditionHolder conditionHolder, int i) {
        this.kind = i;
        this.holder = conditionHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getClass throws NullPointerException here if holder is null.
                this.holder.getClass();
                return UnitValue.INSTANCE;
            case 1:
                this.holder.getClass();
                return UnitValue.INSTANCE;
            default:
                ConditionHolder conditionHolder = this.holder;
                return Boolean.valueOf(!conditionHolder.condition.isPending() || conditionHolder.condition.isReady());
        }
    }
}
