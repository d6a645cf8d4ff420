package io.sumi.griddiary;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * A lazy value that is computed on the first getValue call and kept after that.
 */
public final class UnsafeLazy implements Lazy2, Serializable {

  public Action initializer;
  public Object cachedValue;

  @Override
  public Object getValue() {
    // When cachedValue is the VARIANT_17 sentinel, no value has been computed yet.
    if (cachedValue == ProductTypeBuilder.VARIANT_17) {
      Action ini = this.initializer;
      Intrinsics.checkNotNull(ini);
      cachedValue = ini.invoke();
      // The initializer is dropped once it has run, so later calls only return the cached value.
      this.initializer = null;
    }

    return cachedValue;
  }

  @Override
  public String toString() {
    // Prints the stored value only when one exists and never runs the initializer.
    return cachedValue != ProductTypeBuilder.VARIANT_17
            ? String.valueOf(getValue())
            : "Lazy value not initialized yet.";
  }
}
