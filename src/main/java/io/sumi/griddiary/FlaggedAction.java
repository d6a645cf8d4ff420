/*
 * Immutable pair of a boolean flag and a two-argument action, both fixed at construction.
 */
package io.sumi.griddiary;

public final class FlaggedAction {
  public final boolean flag;
  public final Function2 action;

  public FlaggedAction(boolean flag, Function2 action) {
    this.flag = flag;
    this.action = action;
  }
}
