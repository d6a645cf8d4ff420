/*
 * Holds one ArrayMapBase, given at construction and kept in a final field.
 */
package io.sumi.griddiary;

public final class WrappedHolder {
  public final ArrayMapBase wrapped;

  public WrappedHolder(ArrayMapBase map) {
    this.wrapped = map;
  }
}
