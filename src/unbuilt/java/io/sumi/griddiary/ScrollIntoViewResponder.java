/*
 * Reads the chain's time, asks the producer for bounds and resolves them at that time. It then
 * asks the resolved view to bring that rectangle on screen and always returns the unit value.
 */
package io.sumi.griddiary;

import android.graphics.Rect;
import android.view.View;

/** Responder which asks the view to bring the requested rectangle on screen. */
public final class ScrollIntoViewResponder implements Interceptor {

  public final ViewRef viewRef;

  public ScrollIntoViewResponder(final ViewRef viewRef) {
    this.viewRef = viewRef;
  }

  @Override
  public final Object intercept(final Chain c, final Action valueProducer, final BaseContinuation continuation) {
    final View view = ModifierKt.resolveView(viewRef);

    final long time = c.getTimeOr(0L);

    final Rect2D valueBounds = (Rect2D) valueProducer.invoke();

    final Rect2D viewBounds;
    // A null producer result or a null resolved rectangle skips the request.
    if (valueBounds != null) {
      viewBounds = valueBounds.rectAt(time);
    } else {
      viewBounds = null;
    }

    if (viewBounds != null) {
      // The int casts truncate each edge, so 10.7 becomes 10; passing false lets the view scroll
      // smoothly rather than immediately.
      view.requestRectangleOnScreen(
          new Rect((int) viewBounds.left,
              (int) viewBounds.top,
              (int) viewBounds.right,
              (int) viewBounds.bottom),
          false);
    }

    return UnitValue.INSTANCE;
  }
}
