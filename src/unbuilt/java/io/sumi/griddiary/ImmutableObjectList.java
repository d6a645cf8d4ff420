/*
 * Read-only list over the first length slots of a backing array, starting at offset 0.
 */
package io.sumi.griddiary;

import j$.util.Objects;

public final class ImmutableObjectList extends BaseImmutableList {
  /**
   * May be smaller than elements.length; slots past it are ignored.
   */
  public final transient int length;
  public final transient Object[] elements;

  /**
   * Shared zero-length instance.
   */
  public static final ImmutableObjectList EMPTY =
      new ImmutableObjectList(new Object[0], /* length= */ 0);

  public ImmutableObjectList(Object[] elements, int length) {
    this.elements = elements;
    this.length = length;
  }

  @Override
  public final Object[] internalArray() {
    return elements;
  }

  @Override
  public final int internalOffset() {
    return 0;
  }

  @Override
  public final int internalLength() {
    return length;
  }

  @Override
  public final Object get(int index) {
    IndexChecks.checkIndex(index, length);
    // requireNonNull is safe because the first `length` elements are set.
    return Objects.requireNonNull(elements[index]);
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final int copyIntoArray(Object[] dst) {
    // dst must have at least length slots from index 0, or arraycopy throws
    // IndexOutOfBoundsException; returns the count copied.
    System.arraycopy(elements, 0, dst, 0, length);
    return length;
  }
}
