/*
 * Gives a corner size as a fraction of the smaller side of the bounds; two instances are equal
 * when their ratios compare equal.
 */
package io.sumi.griddiary;

import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeCornerSize implements CornerSize {
  public final float ratio;

  public RelativeCornerSize(float ratio) {
    this.ratio = ratio;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RelativeCornerSize)) {
      return false;
    }
    RelativeCornerSize otherRelativeCornerSize = (RelativeCornerSize) o;
    return ratio == otherRelativeCornerSize.ratio;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {ratio});
  }

  @Override
  public final float getCornerSize(RectF bounds) {
    // Example: 200 by 100 bounds with ratio 0.5 give 100 * 0.5 = 50.
    return Math.min(bounds.width(), bounds.height()) * ratio;
  }
}
