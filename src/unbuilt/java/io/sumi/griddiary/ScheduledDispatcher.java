/*
 * Singleton dispatcher that submits runnables to DefaultDispatcher's shared scheduler together
 * with ThreadContext's current task. dispatchImpl and dispatch differ only in the boolean passed
 * to submit, false and true. limitedParallelism returns this singleton when the requested level
 * reaches ThreadContext.maxParallelism.
 */
package io.sumi.griddiary;

public final class ScheduledDispatcher extends Dispatcher3 {
    public static final ScheduledDispatcher INSTANCE = new ScheduledDispatcher();

    @Override // io.sumi.griddiary.Dispatcher3
    public final void dispatchImpl(Callback3 context, Runnable runnable) {
        DispatcherImpl dispatcherImpl = DefaultDispatcher.INSTANCE;
        DispatchTask dispatchTask = ThreadContext.currentTask;
        dispatcherImpl.scheduler.submit(runnable, dispatchTask, false);
    }

    @Override // io.sumi.griddiary.Dispatcher3
    public final void dispatch(Callback3 context, Runnable runnable) {
        DispatcherImpl dispatcherImpl = DefaultDispatcher.INSTANCE;
        DispatchTask dispatchTask = ThreadContext.currentTask;
        dispatcherImpl.scheduler.submit(runnable, dispatchTask, true);
    }

    @Override // io.sumi.griddiary.Dispatcher3
    public final Dispatcher3 limitedParallelism(int i) {
        StateHolder.checkParallelism(i);
        // Example: if maxParallelism were 64, a request of 64 or more returns this singleton, and
        // smaller requests go to the superclass.
        return i >= ThreadContext.maxParallelism ? this : super.limitedParallelism(i);
    }
}
