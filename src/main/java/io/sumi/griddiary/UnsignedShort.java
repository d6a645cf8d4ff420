/*
 * Wraps a 16-bit short and treats its bits as an unsigned value from 0 to 65535 when comparing and
 * printing.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedShort implements Comparable {
   public final short value;

   public UnsignedShort(short value) {
      this.value = value;
   }

   @Override
   public final int compareTo(Object other) {
      short otherValue = ((UnsignedShort) other).value;
      // Masking with 0xffff yields the unsigned value, so (short)-1 becomes 65535 and sorts above
      // 1; an argument that is not an UnsignedShort throws ClassCastException.
      return Intrinsics.compare(this.value & 0xffff, otherValue & 0xffff);
   }

   @Override
   public final boolean equals(Object other) {
      boolean isUnsignedShort = other instanceof UnsignedShort;
      boolean equal = false;
      if (isUnsignedShort) {
         short otherValue = ((UnsignedShort) other).value;
         if (this.value == otherValue) {
            equal = true;
         }
      }
      return equal;
   }

   @Override
   public final int hashCode() {
      // Returns the signed value, e.g. -1 for 65535; equal raw shorts still give equal hashes, as
      // equals needs.
      return this.value;
   }

   @Override
   public final String toString() {
      return String.valueOf(0xffff & this.value);
   }
}
