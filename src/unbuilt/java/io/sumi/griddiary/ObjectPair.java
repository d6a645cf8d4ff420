/*
 * Immutable pair of two values that implements Frame and compares against any Frame by its first
 * and second values.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectPair implements Frame {
  public final Object first;
  public final Object second;

  public ObjectPair(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  @Override public boolean equals(Object other) {
    // Comparison is null-safe, so two pairs holding nulls in the same places are equal.
    return (other instanceof Frame pair)
            && Intrinsics.areEqual(first, pair.first())
            && Intrinsics.areEqual(second, pair.second());
  }

  /**
   * Both arguments must be non-null, because their own equals is called.
   */
  @Override public boolean matches(Object o1, Object o2) {
    return o1.equals(first()) && o2.equals(second());
  }

  /**
   * Null parts count as 0; for example, a pair of null and 5 hashes to Integer 5's hash.
   */
  @Override public int hashCode() {
    return ((first != null ? first.hashCode() : 0) * 31)
            + (second != null ? second.hashCode() : 0);
  }

  @Override public Object first() {
    return first;
  }

  @Override public Object second() {
    return second;
  }
}
