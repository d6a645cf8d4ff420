package io.sumi.griddiary;

import java.util.concurrent.ThreadFactory;

/**
 * Builds threads according to flags. A flags value of 0 wraps the runnable in a WrappedRunnable on
 * a thread named "glide-active-resources". Any other value uses a PriorityThread.
 */
public final class GlideThreadFactory2 implements ThreadFactory {

  public final int flags;

  public GlideThreadFactory2(int flags) {
    this.flags = flags;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    switch (flags) {
      case 0:
        return new Thread(new WrappedRunnable(runnable, 0), "glide-active-resources");
      default:
        return new PriorityThread(runnable);
    }
  }
}
