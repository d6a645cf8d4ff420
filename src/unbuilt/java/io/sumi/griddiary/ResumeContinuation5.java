/*
 * Holds suspended state for PagingUtils.fetchPageAt; resuming stores the result, sets the sign bit
 * of label and calls fetchPageAt again with itself.
 */
package io.sumi.griddiary;

public final class ResumeContinuation5 extends BaseContinuation {
   public int label;
   public Object result;
   public PointerInputChangeData flow;
   public FlowState collector;

   public ResumeContinuation5(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return PagingUtils.fetchPageAt(null, 0L, this);
   }
}
