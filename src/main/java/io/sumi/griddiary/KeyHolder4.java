/*
 * Holds one key object fixed at construction and hands that same object back from getValue.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class KeyHolder4 extends ValueSupplier3 {
   public final Object key;

   public KeyHolder4(Object key) {
      super();
      // Throws at construction if key is null, so getValue never returns null.
      Intrinsics.checkNotNullParameter(key, "key");
      this.key = key;
   }

   @Override
   public final Object getValue() {
      return this.key;
   }
}
