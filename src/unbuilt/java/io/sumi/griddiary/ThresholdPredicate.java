/*
 * A one-argument lambda whose mode chooses how the threshold is applied to the argument.
 */
package io.sumi.griddiary;

public final class ThresholdPredicate extends AbstractLambda implements Element2 {
    public final int mode;
    public final int threshold;

    public ThresholdPredicate(int threshold, int mode) {
        super(1);
        this.mode = mode;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object obj) {
        // Modes 0 and 1 run the same code. They check a TriggerEvent against the threshold and
        // return false when checkTrigger returns null.
        switch (mode) {
            case 0:
                TriggerEvent trigger = (TriggerEvent) obj;
                Boolean checkTrigger = StateHolder.checkTrigger(trigger, threshold);
                if (checkTrigger != null) {
                    return checkTrigger.booleanValue();
                }
                return false;
            case 1:
                TriggerEvent trigger2 = (TriggerEvent) obj;
                Boolean checkTrigger2 = StateHolder.checkTrigger(trigger2, threshold);
                if (checkTrigger2 != null) {
                    return checkTrigger2.booleanValue();
                }
                return false;
            default:
                // Every other mode returns an int rather than a boolean: the item's index minus
                // the threshold. For example, index 5 with threshold 2 gives 3.
                IndexedItem select = (IndexedItem) obj;
                return select.index - threshold;
        }
    }
}
