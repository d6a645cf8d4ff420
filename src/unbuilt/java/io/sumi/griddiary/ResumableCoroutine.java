/*
 * Continuation that records the value it resumes with and hands itself to StateMachine2.resume
 * along with outer.
 */
package io.sumi.griddiary;

public final class ResumableCoroutine extends BaseContinuation {
   public final StateMachine2 outer;

   public Object result;

   public int label;

   public Object savedState;

   public StateMachine2 owner;

   public ResumableCoroutine(StateMachine2 outer, BaseContinuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit and keeps the low bits, so label 1 becomes Integer.MIN_VALUE | 1.
      this.label |= Integer.MIN_VALUE;
      return StateMachine2.resume(this.outer, this);
   }
}
