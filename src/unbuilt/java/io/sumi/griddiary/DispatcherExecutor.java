/*
 * Executor that hands each runnable to the wrapped dispatcher when the dispatcher reports that
 * dispatch is needed for the DefaultDispatcher.INSTANCE context; otherwise it runs the runnable
 * inline on the calling thread.
 */
package io.sumi.griddiary;

import java.util.concurrent.Executor;

public final class DispatcherExecutor implements Executor {
    public final Dispatcher3 dispatcher;

    public DispatcherExecutor(Dispatcher3 dispatcher3) {
        this.dispatcher = dispatcher3;
    }

    @Override
    public final void execute(Runnable runnable) {
        DefaultDispatcher coroutineContext = DefaultDispatcher.INSTANCE;
        if (this.dispatcher.isDispatchNeeded(coroutineContext)) {
            this.dispatcher.dispatchImpl(coroutineContext, runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
