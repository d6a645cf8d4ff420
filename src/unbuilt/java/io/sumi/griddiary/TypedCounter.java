/*
 * Adjusts the count field of a target chosen by kind: kind 0 casts target to ComposerScope, and
 * any other kind casts it to CounterHolder.
 */
package io.sumi.griddiary;

public final class TypedCounter {
    public final int kind;
    public final Object target;

    public TypedCounter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A target whose type does not match kind makes the cast throw ClassCastException.
     */
    public final void increment() {
        switch (kind) {
            case 0:
                ComposerScope targetFork = (ComposerScope) target;
                targetFork.count += 1;
                break;
            default:
                CounterHolder targetRef = (CounterHolder) target;
                targetRef.count += 1;
                break;
        }
    }

    public final void decrement() {
        switch (kind) {
            case 0:
                ComposerScope targetFork = (ComposerScope) target;
                targetFork.count -= 1;
                break;
            default:
                CounterHolder targetRef = (CounterHolder) target;
                targetRef.count -= 1;
                break;
        }
    }

}
