/*
 * Holds the collector, owner, label and last result of a suspended call, so that a resume can
 * re-enter ContextHelper.runSuspending with this frame.
 */
package io.sumi.griddiary;

public final class ResumeContinuation2 extends BaseContinuation {
        public FlowState collector;
        public FlowSource owner;
        public int labelState;
        public Object result;

        public ResumeContinuation2(ContinuationFrame completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Sets the high bit of labelState and keeps the lower bits, then re-enters with the
            // stored result.
            this.labelState |= Integer.MIN_VALUE;
            return ContextHelper.runSuspending(null, this);
        }
    }
