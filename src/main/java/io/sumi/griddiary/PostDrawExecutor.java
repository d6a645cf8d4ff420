/*
 * Runs a submitted task when the activity's window next draws, then detaches itself. execute
 * stores the task and forces a redraw, or on first use posts to the decor view's animation queue;
 * onDraw runs the task and clears it. Once the fully drawn report exists, or ten seconds pass with
 * no task, drawListenerAdded is cleared and this object is posted as a Runnable that removes the
 * draw listener.
 */
package io.sumi.griddiary;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;
import androidx.activity.FullyDrawnReporter;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class PostDrawExecutor implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
  public boolean drawListenerAdded;

  public final ComponentActivity activity;
  public Runnable pendingRunnable;
  /**
   * Uses the uptime clock, so time in deep sleep does not count toward the ten seconds.
   */
  public final long deadlineMillis = SystemClock.uptimeMillis() + 10000;

  public PostDrawExecutor(ComponentActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void execute(Runnable runnable) {
    Intrinsics.checkNotNullParameter(runnable, "runnable");
    this.pendingRunnable = runnable;
    View view = this.activity.getWindow().getDecorView();
    Intrinsics.checkNotNullExpressionValue(view, "window.decorView");
    if (this.drawListenerAdded) {
      // invalidate must run on the UI thread; postInvalidate is the variant usable from any other
      // thread.
      if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
        view.invalidate();
      } else {
        view.postInvalidate();
      }
    } else {
      view.postOnAnimation(new io.sentry.CaseTaskRunnable(this, 18));
    }
  }

  // Registers this executor as a draw listener on the view, at most once.
  public final void registerDrawListener(View view) {
    if (!this.drawListenerAdded) {
      this.drawListenerAdded = true;
      view.getViewTreeObserver().addOnDrawListener(this);
    }
  }

  @Override
  public final void onDraw() {
    Runnable runnable = this.pendingRunnable;
    if (runnable != null) {
      runnable.run();
      this.pendingRunnable = null;
      FullyDrawnReporter reporter = this.activity.getFullyDrawnReporter();
      boolean fullyDrawn = reporter.isFullyDrawnReported();
      if (fullyDrawn) {
        this.drawListenerAdded = false;
        // Removal is posted rather than done here because a draw listener cannot be removed while
        // the observer is dispatching onDraw.
        this.activity.getWindow().getDecorView().post(this);
      }
      return;
    }

    if (SystemClock.uptimeMillis() > this.deadlineMillis) {
      this.drawListenerAdded = false;
      this.activity.getWindow().getDecorView().post(this);
    }
  }

  @Override
  public final void run() {
    View view = this.activity.getWindow().getDecorView();
    ViewTreeObserver observer = view.getViewTreeObserver();
    observer.removeOnDrawListener(this);
  }
}
