/*
 * Holds a value with an int hash and start and end positions, all set once.
 */
package io.sumi.griddiary;

public final class IndexedValue<T> {
   public final int hash;
   public final T value;
   public final int start;
   public final int end;

   public IndexedValue(T value, int hash, int start, int end) {
      this.hash = hash;
      this.value = value;
      this.start = start;
      this.end = end;
   }
}
