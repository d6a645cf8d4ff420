/*
 * Two drawer positions; the dispatcher attaches a shadow action only when Open.
 */
package io.sumi.griddiary;

public enum DrawerState {
    Closed,
    Open
}
