/*
 * Continuation for DefaultStateLoader.loadState(false, ...). On resume it stores the result, sets
 * the sign bit of label to mark re-entry, and calls loadState again with itself.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class SuspendContinuation23 extends BaseContinuation {
   public ArrayList collectedItems;
   public Object result;
   public int label;
   public ArrayList pendingItems;
   public final DefaultStateLoader owner;

   public SuspendContinuation23(DefaultStateLoader owner, BaseContinuation
           $completion) {
      super($completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadState(false, this);
   }
}
