/*
 * Forwards a loader's results. An error goes to the owning LoadCoordinator's failure handler. A
 * delivered TabItemViewHolder is stored and wrapped in a new TextProcessor built from the
 * coordinator's span factory, glyph checker and style setting. It then releases every callback
 * that was waiting for the load.
 */
package io.sumi.griddiary;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class FlowableDispatcher extends SharedUtils {

    public final LoaderBridge subscriber;

    public FlowableDispatcher(LoaderBridge subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void onError(final Throwable throwable) {
        ((LoadCoordinator) this.subscriber.owner).onLoadFailed(throwable);
    }

    @Override
    public final void onEvent(final TabItemViewHolder ex) {
        final LoaderBridge subscriber = this.subscriber;
        subscriber.repository = ex;
        final LoadCoordinator owner = (LoadCoordinator) subscriber.owner;
        // Built before the write lock is taken, so the processor is in place before loadState
        // becomes 1.
        subscriber.processor = new TextProcessor((TabItemViewHolder) subscriber.repository, owner.spanFactory, owner.glyphChecker, owner.useDefaultStyle, Build.VERSION.SDK_INT >= 34 ? CodepointExclusions.get() : CodepointExclusions.get());
        final LoadCoordinator loader = (LoadCoordinator) subscriber.owner;
        final CallbackSet callbacks = loader.pendingCallbacks;
        final ArrayList elements = new ArrayList(callbacks.count);
        ((ReadWriteLock) loader.stateLock).writeLock().lock();
        try {
            loader.loadState = 1;
            elements.addAll(callbacks);
            callbacks.clear();
        }
        finally {
            ((ReadWriteLock) loader.stateLock).writeLock().unlock();
        }
        // Notify the pending callbacks outside the lock, each on its own executor.
        for (int i = 0; i < elements.size(); ++i) {
            final CallbackEntry entry = (CallbackEntry) elements.get(i);
            final CallbackTask task = new CallbackTask(entry);
            entry.executor.execute(task);
        }
    }
}
