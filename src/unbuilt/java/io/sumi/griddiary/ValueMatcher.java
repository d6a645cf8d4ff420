/*
 * Predicate that tests whether a ValueHolder's current value matches the stored Integer via
 * LazyKt.matchesValue; every mode runs the same check.
 */
package io.sumi.griddiary;

public final class ValueMatcher extends AbstractLambda implements Element2 {

    public final int mode;
    public final Integer value;

    public ValueMatcher(Integer num, int i) {
        super(1);
        this.mode = i;
        this.value = num;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(mode) {
            case 0:
                // The argument must be a ValueHolder, or the cast throws ClassCastException.
                return Boolean.valueOf(LazyKt.matchesValue(((ValueHolder) obj).current, this.value));
            default:
                return Boolean.valueOf(LazyKt.matchesValue(((ValueHolder) obj).current, this.value));
        }
    }
}
