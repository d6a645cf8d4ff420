/*
 * Forwards each animation frame according to kind. Kind 0 reads the animated Float as an
 * elevation, gives it to the callback's ElevationDrawable and, when the AppBarLayout's drawable
 * field is also an ElevationDrawable, to that drawable as well. Every other kind invalidates the
 * parent view of the host's anchor so that it redraws.
 */
package io.sumi.griddiary;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
  public final int kind;
  public final Object target;
  public final Object callback;

  public AnimatorUpdateHandler(int kind, Object target, Object callback) {
    this.kind = kind;
    this.target = target;
    this.callback = callback;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    var target = this.target;

    switch (kind) {
      case 0:
        var appBarLayout = (AppBarLayout) target;
        // The animated value must be a Float; any other type fails with ClassCastException.
        var newElevation = (Float) animator.getAnimatedValue();
        ((ElevationDrawable) callback).setElevationValue(newElevation);
        var drawable = appBarLayout.d;

        // The layout's own drawable is updated only when it has the matching type.
        if (drawable instanceof ElevationDrawable toolbar) {
          toolbar.setElevationValue(newElevation);
        }
        Iterator iterator = appBarLayout.synchronized__2.iterator();
        if (iterator.hasNext()) {
          throw IteratorErrors.nextElementError(iterator);
        }
        break;

      default:

        var actionModeHost = (ActionModeHost) ((ConnectionCallbacksAdapter) target).host;
        ((View) actionModeHost.anchor.getParent()).invalidate();
    }
  }
}
