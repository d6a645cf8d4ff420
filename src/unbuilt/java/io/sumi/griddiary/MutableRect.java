/*
 * Float rectangle whose edges are changed in place; it starts at all zeros, which counts as empty.
 */
package io.sumi.griddiary;

public final class MutableRect {
  public float left = 0;
  public float top = 0;
  public float right = 0;
  public float bottom = 0;

  public boolean isEmpty() {
    // A zero-width, zero-height or inverted rectangle counts as empty.
    if (left >= right || top >= bottom) return true;
    return false;
  }

  /**
   * Shrinks the rectangle to its overlap with the other one; with no overlap the edges invert, for
   * example (0,0,10,10) with (20,20,30,30) gives (20,20,10,10), which isEmpty reports as empty.
   */
  public void intersect(float other_left, float other_top, float other_right, float other_bottom) {
    left = Math.max(other_left, left);
    top = Math.max(other_top, top);
    right = Math.min(other_right, right);
    bottom = Math.min(other_bottom, bottom);
  }

  public String toString() {
    return "MutableRect(" + FloatFormatter.format(left) + ", " + FloatFormatter.format(top)
            + ", " + FloatFormatter.format(right) + ", " + FloatFormatter.format(bottom) + ")";
  }
}
