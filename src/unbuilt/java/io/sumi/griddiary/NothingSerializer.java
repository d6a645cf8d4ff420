/*
 * Serializer for a type with no instances: deserialize and serialize always throw
 * SerializationException, and the descriptor is the shared NothingDescriptor singleton.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class NothingSerializer implements ElementDescriptorHolder {
   public static final NothingSerializer INSTANCE = new NothingSerializer();
   public static final NothingDescriptor descriptor;

   static {
      descriptor = NothingDescriptor.INSTANCE;
   }

   public final Object deserialize(ValueReader decoder) {
      throw new SerializationException("'kotlin.Nothing' does not have instances");
   }

   public final Descriptor getDescriptor() {
      return descriptor;
   }

   public final void serialize(ValueEmitter encoder, Object value) {
      // The null check runs first, so a null value fails there and never reaches the message
      // below.
      Intrinsics.checkNotNullParameter((Void) value, "value");
      throw new SerializationException("'kotlin.Nothing' cannot be serialized");
   }
}
