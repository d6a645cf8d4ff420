/*
 * Zero-argument check on a Clip's item list: kind 0 asks whether it has any items, and other kinds
 * ask whether it holds fewer items than limit.
 */
package io.sumi.griddiary;

public final class ItemCountPredicate extends AbstractLambda implements Action {
   // Selects which check this lambda performs.
   public final int kind;

   public final Clip clip;

   public ItemCountPredicate(Clip clip, int kind) {
      super(0);
      this.kind = kind;
      this.clip = clip;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {

         case 0:
            return this.clip.items.size() > 0;

         default: {
            Clip clip = this.clip;
            // For example, 2 items with a limit of size 3 gives true, while 3 and 3 gives false.
            return clip.items.size() < clip.limit.size();
         }

      }
   }
}
