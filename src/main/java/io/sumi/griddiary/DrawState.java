/*
 * Mutable holder of a selected index plus selected and changed flags.
 */
package io.sumi.griddiary;

public final class DrawState {

  // -1 means no index.
  public int selectedIndex = -1;
  public boolean selected;
  public boolean changed;
}
