/*
 * Declares three constants whose ordinals run 0 for None, 1 for Selection and 2 for Cursor.
 */
package io.sumi.griddiary;

public enum CursorMode {
  None,
  Selection,
  Cursor,
}
