/*
 * Enumerates three visibility states, whose ordinals run from 0 to 2 in declared order.
 */
package io.sumi.griddiary;

public enum Visibility {
   Visible,
   Invisible,
   Gone;
}
