/*
 * Stroke layer for a Lottie animation whose color comes from an integer keyframe animation. The
 * constructor maps the style's cap and join ordinals to Paint values, builds the color animation
 * and adds it to the owning layer. draw sets the paint color and any color filter before the base
 * class draws. applyColorFilter installs value callbacks according to the property key.
 */
package io.sumi.griddiary;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.ArrayList;

public final class ShapeLayer extends BaseShapeLayer {
  public final AnimationLayer owner;
  public final IntKeyframeInterpolator dataSource;
    public PlaceholderNode colorFilterState;
  public final String label;
  public final boolean hidden;

  private static Paint.Cap capOf(ShapeStyle dy) {
    int capType = EnumOrdinals.ordinalOf(dy.columns);
    // Ordinal 0 maps to BUTT, 1 to ROUND and any other ordinal to SQUARE.
    return capType != 0 ? capType != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
  }

  private static Paint.Join joinOf(ShapeStyle dy) {
    int joinType = EnumOrdinals.ordinalOf(dy.rows);
    // Ordinal 0 maps to MITER, 1 to ROUND and 2 to BEVEL; any other ordinal gives a null join.
    return joinType != 0
            ? joinType != 1 ? joinType != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER;
  }

  public ShapeLayer(LottieDrawable drawable, AnimationLayer layer, ShapeStyle dy) {
    super(drawable, layer, capOf(dy), joinOf(dy), dy.radius, dy.endShape, dy.strokeColor, (ArrayList) dy.items, dy.fillColor);
    owner = layer;
    label = dy.label;
    hidden = dy.enabled;

    BaseKeyframeAnimation animator = dy.startShape.createAnimation();
    dataSource = (IntKeyframeInterpolator) animator;
    // This layer listens for each color update, and the owning layer holds the animation.
    animator.addUpdateListener(this);
    layer.addAnimation(animator);
  }

  @Override public final String getName() {
    return label;
  }

  @Override public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // When hidden is set, nothing is drawn at all, not even by the base class.
    if (hidden) {
      return;
    }

    // On every draw the color is evaluated from the current keyframe at the interpolated progress.
    final int color = dataSource.evaluateInt(dataSource.keyframeSource.currentKeyframe(), dataSource.interpolatedProgress());
    paint.setColor(color);
      if (this.colorFilterState != null) {
          this.paint.setColorFilter((ColorFilter) this.colorFilterState.render());
      }
      super.draw(canvas, parentMatrix, parentAlpha);
  }

    @Override
    public final void applyColorFilter(Object playerPosition, PropertyValueCallback feature) {
      super.applyColorFilter(playerPosition, feature);
      PointF pointA = DemoConstants.pointA;
      Integer strokeColor = 2;
      BaseKeyframeAnimation colorAnimation = this.dataSource;
      // Key 2 sends the callback to the color animation. The color-filter key replaces the filter
      // state, and any previous state is removed from the owner first.
      if ((Object) playerPosition == strokeColor) {
          colorAnimation.setValueCallback(feature);
      } else if (playerPosition == DemoConstants.colorFilter) {
          if (this.colorFilterState != null) {
            this.owner.removeAnimation(this.colorFilterState);
          }
          this.colorFilterState = new PlaceholderNode(feature, null);
          this.colorFilterState.addUpdateListener(this);
          this.owner.addAnimation(colorAnimation);
      }
    }
}
