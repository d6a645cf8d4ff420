/*
 * Wraps another adapter so nulls are handled here: read consumes a null token and returns null
 * without calling the delegate, write emits a null value for a null object, and all else passes to
 * the delegate.
 */
package io.sumi.griddiary;

public final class NullSafeTypeAdapter extends TypeAdapter {
   public final TypeAdapter delegate;

   public NullSafeTypeAdapter(TypeAdapter delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object read(JsonReader reader) {
      // 9 is the encoded null token
      if(reader.peek() == 9) {
         reader.nextNull();
         return null;
      } else {
         return this.delegate.read(reader);
      }
   }

   @Override
   public final String toString() {
      return "NullSafeTypeAdapter[" + this.delegate + "]";
   }

   @Override
   public final void write(JsonWriter2 writer, Object value) {
      if(value == null) {
         writer.nullValue();
      } else {
         this.delegate.write(writer, value);
      }

   }
}
