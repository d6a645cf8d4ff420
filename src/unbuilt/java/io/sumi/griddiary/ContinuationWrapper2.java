/*
 * Holds the state of a CoroutineScopeHolder.runScoped call across suspensions; on resume it
 * records the result, sets the sign bit of label while keeping its low bits, and calls runScoped
 * again with its scope and itself.
 */
package io.sumi.griddiary;

public final class ContinuationWrapper2 extends BaseContinuation {
   public CoroutineScopeHolder lastValue;
   public int label;
   public Buffer context;
   public Object result;
   public final CoroutineScopeHolder coroutineScope;

   public ContinuationWrapper2(CoroutineScopeHolder coroutineScope, BaseContinuation continuation) {
      super(continuation);
      this.coroutineScope = coroutineScope;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CoroutineScopeHolder.runScoped(this.coroutineScope, null, this);
   }
}
