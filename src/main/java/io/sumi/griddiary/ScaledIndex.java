/*
 * Holds a mutable count, weight and offset; the no-args constructor leaves all three at zero.
 */
package io.sumi.griddiary;

public final class ScaledIndex {
   public float weight;
   public int count;
   public int offset;

   public ScaledIndex(int _count, float _weight, int _offset) {
      this.weight = _weight;
      this.count = _count;
      this.offset = _offset;
   }

   public ScaledIndex() {
   }
}
