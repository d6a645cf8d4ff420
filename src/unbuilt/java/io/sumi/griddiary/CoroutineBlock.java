/*
 * Launches a coroutine job in the stored scope that changes the count held by a FloatSpec, with
 * kind selecting which job. Every branch returns the unit value whether or not anything was
 * launched.
 */
package io.sumi.griddiary;

public final class CoroutineBlock implements ResourceSupplier {
    // Selects which count update invoke() launches.
    public final int kind;
    public final FloatSpec state;
    public final TaskScope scope;
    /**
     * The two-argument constructor always picks kind 1, the unconditional update job.
     */
    public CoroutineBlock(TaskScope coroutineScope, FloatSpec floatSpec) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.state = floatSpec;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                FloatSpec state = this.state;
                TaskScope scope = this.scope;
                // Launches only when the count is above 1, read at invoke time; a count of 1
                // launches nothing.
                if (state.getCount() > 1) {
                    Coroutine.launch(scope, null, null, new CountDecrementJob(state, null), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                TaskScope scope = this.scope;
                FloatSpec state = this.state;
                Coroutine.launch(scope, null, null, new CountUpdateJob(state, null), 3);
                return UnitValue.INSTANCE;
            }
            default: {
                FloatSpec state = this.state;
                TaskScope scope = this.scope;
                // Launches only below 2147483646; a count of 2147483646 or more launches nothing.
                if (state.getCount() < 2147483646) {
                    Coroutine.launch(scope, null, null, new CountIncrementJob(state, null), 3);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    public CoroutineBlock(FloatSpec floatSpec, TaskScope coroutineScope, int kind) {
        this.kind = kind;
        this.state = floatSpec;
        this.scope = coroutineScope;
    }
}
