/*
 * Stores the state of one suspended call for SuspendRunner. When resumed, it stores the result,
 * sets the sign bit of label while the lower bits keep their value, and calls runSuspend again
 * with itself so that the suspended call can continue.
 */
package io.sumi.griddiary;

public final class SuspendState2 extends BaseContinuation {
        public int label;
        public Object savedValue;
        public Object result;
        public final SuspendRunner owner;

        public SuspendState2(SuspendRunner owner, BaseContinuation completion) {
            super(completion);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return SuspendRunner.runSuspend(this.owner, null, this);
        }
    }
