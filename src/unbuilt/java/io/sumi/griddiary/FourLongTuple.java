/*
 * Holds four long values that equals compares pairwise with ColorValue.isSameColor and hashCode
 * mixes with LongHashing and HashUtils; copy builds a new tuple with chosen components changed.
 */
package io.sumi.griddiary;

public final class FourLongTuple {
   public final long value1;
   public final long value2;
   public final long value3;
   public final long value4;

   public FourLongTuple(long value1, long value2, long value3, long value4) {
      this.value1 = value1;
      this.value2 = value2;
      this.value3 = value3;
      this.value4 = value4;
   }

   // a value of 16 keeps the current component
   public final FourLongTuple copy(long value1, long value2, long value3, long value4) {
      // For example, copy(16, 5, 16, 16) keeps value1, value3 and value4 and sets value2 to 5; as
      // a result, 16 itself can never be set through copy.
      value1 = value1 != 16L ? value1 : this.value1;
      value2 = value2 != 16L ? value2 : this.value2;
      value3 = value3 != 16L ? value3 : this.value3;
      if (value4 == 16L) {
         value4 = this.value4;
      }

      return new FourLongTuple(value1, value2, value3, value4);
   }

   @Override
   public final boolean equals(Object other) {
      // equal stays true only when all four pairs pass isSameColor; the first mismatch stops the
      // checks.
      boolean equal = true;
      if (this == other) {
         return true;
      } else if (other != null && other instanceof FourLongTuple) {
         FourLongTuple tuple = (FourLongTuple) other;
         if (!ColorValue.isSameColor(this.value1, tuple.value1)) {
            equal = false;
         } else if (!ColorValue.isSameColor(this.value2, tuple.value2)) {
            equal = false;
         } else if (!ColorValue.isSameColor(this.value3, tuple.value3)) {
            equal = false;
         } else if (!ColorValue.isSameColor(this.value4, tuple.value4)) {
            equal = false;
         }

         return equal;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int zeroValue = ColorValue.zeroValue;
      // value1's hash times 31 seeds the mix, value2 and value3 are folded in with factor 31, and
      // value4's hash is added last.
      int result = LongHashing.hash(this.value1) * 31;
      int withSecond = HashUtils.mixLong(this.value2, result, 31);
      int withThird = HashUtils.mixLong(this.value3, withSecond, 31);
      return LongHashing.hash(this.value4) + withThird;
   }
}
