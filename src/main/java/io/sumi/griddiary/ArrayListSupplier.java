/*
 * Supplies a new, empty ArrayList on every call to get.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class ArrayListSupplier implements Supplier {
   public final Object get() {
      return new ArrayList();
   }
}
