/*
 * Key combining width, height, a transformation and a version. Equality and hashing cover all four
 * fields, and transform resolves the transformation against a TypeConverter into a SizedValue
 * carrying the same numbers.
 */
package io.sumi.griddiary;

public final class SizedKey2 implements Action {
   public final int width;
   public final SortedEntryCopier transformation;
   public final int height;
   public final long version;

   public SizedKey2(int width, SortedEntryCopier transformation, int height, long version) {
      this.width = width;
      this.transformation = transformation;
      this.height = height;
      this.version = version;
   }

   public final boolean equals(Object obj) {
      boolean equal;
      if (obj instanceof SizedKey2) {
         SizedKey2 other = (SizedKey2)obj;
         // The other key's transformation has equals called on it directly, so a null
         // transformation throws here.
         if (other.width == this.width && other.transformation.equals(this.transformation) && other.height == this.height && other.version == this.version) {
            equal = true;
            return equal;
         }
      }

      equal = false;
      return equal;
   }

   public final int hashCode() {
      int hash = this.width * 31;
      hash = (hash + this.transformation.hashCode()) * 31;
      // Height is mixed in after FilePathUtils.decrement rather than directly. Equal keys still
      // produce equal hashes.
      hash = (hash + FilePathUtils.decrement(this.height)) * 31;
      long versionValue = this.version;
      // Folds the 64-bit version into 32 bits by XORing its high and low halves; version 1L<<32
      // contributes 1.
      return hash + (int)(versionValue ^ versionValue >>> 32);
   }

   public final ExtendedMarker transform(TypeConverter vm) {
      ValueSource source = this.transformation.source(vm);
      int width = this.width;
      int height = this.height;
      long version = this.version;
      return new SizedValue(width, source, height, version);
   }
}
