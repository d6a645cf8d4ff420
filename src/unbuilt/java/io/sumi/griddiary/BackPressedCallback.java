/*
 * Abstract back-press handler with an enabled flag and a thread-safe list of cancellable tasks.
 * Subclasses must implement the press itself and may override the started, progressed and
 * cancelled gesture hooks, which by default only reject a null event.
 */
package io.sumi.griddiary;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class BackPressedCallback {

    public boolean enabled;
    public final CopyOnWriteArrayList callbacks;
    public EnabledChangedListener cancellable;

    public BackPressedCallback(final boolean enabled) {
        this.enabled = enabled;
        this.callbacks = new CopyOnWriteArrayList();
    }

    public abstract void handleOnBackPressed();

    public void handleOnBackStarted() {}

    public void handleOnBackProgressed(final BackGestureEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
    }

    public void handleOnBackCancelled(final BackGestureEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
    }

    /**
     * The loop runs over a CopyOnWriteArrayList snapshot, so tasks added or removed while
     * cancelling don't disturb it; every element must be a CancellableTask or the cast throws.
     */
    public final void cancelAll() {
        final Iterator iterator = this.callbacks.iterator();
        while (iterator.hasNext()) {
            ((CancellableTask)iterator.next()).cancel();
        }
    }
}
