/*
 * Continuation frame for a suspending collect on FlowOwner. invokeSuspend stores the result it is
 * resumed with, sets the sign bit of label, and calls collect again with itself as the
 * continuation.
 */
package io.sumi.griddiary;

public final class ResumeContinuation extends BaseContinuation {
   public int label;
   public PendingState pendingState;
   public Object result;
   public final FlowOwner flow;

   public ResumeContinuation(FlowOwner flow, BaseContinuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, false, this);
   }
}
