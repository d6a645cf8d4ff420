/*
 * Continuation state for a suspended collect on a Flow2: it stores the resume result and the
 * label, then enters collect again with itself as the continuation.
 */
package io.sumi.griddiary;

public final class CollectContinuation4 extends BaseContinuation {
   public int label;
   public ScopeHandle collector;
   /**
    * Holds the value passed to the latest invokeSuspend call.
    */
   public Object result;
   public final Flow2 flow;

   public CollectContinuation4(Flow2 flow, SuspendContinuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit marks this call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
