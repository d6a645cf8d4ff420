/*
 * Growable int array builder: size counts the used slots in buffer, ensureCapacity reallocates so
 * later writes fit, and toArray returns a trimmed copy.
 */
package io.sumi.griddiary;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class IntList extends ArrayBuilder {
   /**
    * Must be non-null before ensureCapacity or toArray runs.
    */
   public int[] buffer;
   public int size;

   @Override
   public final void ensureCapacity(int requiredCapacity) {
      if (this.buffer.length < requiredCapacity) {
         // With length 4, required 5 gives 8 and required 20 gives 20. If the doubling overflows
         // to a negative number, requiredCapacity is used instead.
         int newCapacity = this.buffer.length * 2;
         if (requiredCapacity >= newCapacity) {
            newCapacity = requiredCapacity;
         }

         int[] grown = Arrays.copyOf(this.buffer, newCapacity);
         Intrinsics.checkNotNullExpressionValue(grown, "copyOf(...)");
         this.buffer = grown;
      }

   }

   @Override
   public final Object toArray() {
      // Copies only the first size entries, so spare capacity never leaks into the result.
      int[] result = Arrays.copyOf(this.buffer, this.size);
      Intrinsics.checkNotNullExpressionValue(result, "copyOf(...)");
      return (Object)result;
   }

   @Override
   public final int getSize() {
      return this.size;
   }
}
