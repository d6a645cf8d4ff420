/*
 * Pairs an integer end reason with an end state, and prints the reason through
 * FilePathUtils.describeState rather than as a raw number.
 */
package io.sumi.griddiary;

public final class AnimationResult {
   public final int endReason;
   public final LazyHolder2 endState;

   public AnimationResult(int endReason, LazyHolder2 endState) {
      this.endState = endState;
      this.endReason = endReason;
   }

   @Override
   public final String toString() {
      return "AnimationResult(endReason=" + FilePathUtils.describeState(this.endReason) + ", endState=" + this.endState + ')';
   }
}
