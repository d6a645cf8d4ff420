/*
 * Singleton serializer for long values. deserialize reads the next long from a ValueReader,
 * serialize pushes a Number's long value to a ValueEmitter, and both share one primitive
 * descriptor named kotlin.Long.
 */
package io.sumi.griddiary;

public final class LongSerializer implements ElementDescriptorHolder {
   public static final LongSerializer INSTANCE;
   public static final PrimitiveDescriptor DESCRIPTOR;

   @Override
   public Object deserialize(ValueReader decoder) {
      return decoder.nextLong();
   }

   @Override
   public void serialize(ValueEmitter encoder, Object obj) {
      // Any Number is accepted here: an Integer 5 widens to 5L and a Double 2.9 truncates to 2L.
      long longValue = ((Number)obj).longValue();
      encoder.pushLong(longValue);
   }

   @Override
   public Descriptor getDescriptor() {
      return DESCRIPTOR;
   }

   static {
      INSTANCE = new LongSerializer();
      DESCRIPTOR = new PrimitiveDescriptor("kotlin.Long", BooleanKind.THROWS_KEYWORD);
   }
}
