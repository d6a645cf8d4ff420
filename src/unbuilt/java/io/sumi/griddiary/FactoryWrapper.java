/*
 * Adapts a LayoutInflater.Factory so each view creation becomes an InflateRequest handed to
 * InflatePump, with the wrapped factory inside a CanvasLayer as delegate; the view from the pump's
 * result is returned.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/** A {@link LayoutInflater.Factory} that routes view creation through the inflation pipeline. */
public final class FactoryWrapper implements LayoutInflater.Factory {
  public final CanvasLayer delegate;

  public FactoryWrapper(LayoutInflater.Factory factory) {
    Intrinsics.checkNotNull(factory, "factory");
    this.delegate = new CanvasLayer(factory);
  }

  @Override
  public final View onCreateView(String name, Context context, AttributeSet attrs) {
    Intrinsics.checkNotNull(name, "name");
    Intrinsics.checkNotNull(context, "context");
    // attrs is not null-checked, and the fourth request argument is always null.
    return InflatePump.get().inflate(new InflateRequest(name, context, attrs, null, delegate)).view;
  }
}
