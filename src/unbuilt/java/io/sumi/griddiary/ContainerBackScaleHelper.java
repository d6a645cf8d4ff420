/*
 * Shrinks a container during back-gesture progress and then restores it. updateBackProgress scales
 * the view down toward its bottom edge. It scales each child vertically so that the child's net
 * vertical scale equals the horizontal scale. createRestoreAnimator animates the container and
 * children back to scale 1.
 */
package io.sumi.griddiary;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import io.sumi.griddiary2.R;

public final class ContainerBackScaleHelper extends BackAnimationHelperBase {

  /**
   * Maximum shrink in pixels, read once from dimension resources.
   */
  public final float maxScaleXDistance;
  public final float maxScaleYDistance;

  public ContainerBackScaleHelper(View view) {
    super(view);
    Resources resources = view.getResources();
    maxScaleXDistance =
        resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
    maxScaleYDistance =
        resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
  }

  public final void updateBackProgress(float backProgress) {
    float progress = interpolator.getInterpolation(backProgress);

    float width = view.getWidth();
    float height = view.getHeight();
    if (width <= 0 || height <= 0) {
      // Cannot calculate progress if the container has no size
      return;
    }
    // Pixel limits become fractions of the current size. Example: 48 px over a width of 480 gives
    // 0.1, so full progress sets scaleX to 0.9.
    float xDistance = maxScaleXDistance / width;
    float yDistance = maxScaleYDistance / height;

    float xScale = LerpUtils.lerp(0, xDistance, progress);
    float yScale = LerpUtils.lerp(0, yDistance, progress);
    float childrenScaleY = 1 - yScale;
    view.setScaleX(1 - xScale); // width scales down as progress increases.

    // With the pivot on the bottom edge, the container shrinks upward from its bottom.
    view.setPivotY(height);
    view.setScaleY(childrenScaleY); // height scales down as progress increases.
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        // Rescale children vertically relative to the container's vertical scale.
        View child = viewGroup.getChildAt(i);
        // Puts each child's pivot at the container's top, in child coordinates.
        child.setPivotY(-child.getTop());
        // Net child height scale is childrenScaleY × (1 − xScale) / childrenScaleY = 1 − xScale.
        // Example: xScale 0.1 and yScale 0.2 give 0.9 / 0.8 = 1.125. A zero container scale falls
        // back to 1.
        child.setScaleY(childrenScaleY != 0 ? (1 - xScale) / childrenScaleY : 1.0f);
      }
    }
  }

  public final AnimatorSet createRestoreAnimator() {
    AnimatorSet restoreAnimatorSet = new AnimatorSet();
    restoreAnimatorSet.playTogether(
        ObjectAnimator.ofFloat(view, View.SCALE_X, 1),
        ObjectAnimator.ofFloat(view, View.SCALE_Y, 1));
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        // Only the children's SCALE_Y is reset, because updateBackProgress changes nothing else on
        // them.
        restoreAnimatorSet.playTogether(
            ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, 1));
      }
    }
    restoreAnimatorSet.setInterpolator(new CompatInterpolator(1));
    return restoreAnimatorSet;
  }
}
