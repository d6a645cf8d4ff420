/*
 * Reads the main-thread TaskScheduler once, when the class loads, and hands it out through
 * getScheduler. A null handler, or anything thrown while reading it, is passed to
 * ErrorUtils.propagate and the result is thrown, so class initialization fails.
 */
package io.sumi.griddiary;

public abstract class AndroidScheduler {
    public static final TaskScheduler scheduler;
    static {
        TaskScheduler s;
        try {
            s = MainThreadHandler.MAIN_HANDLER;
            if(s == null) throw new NullPointerException("Scheduler Callable returned null");
        } catch (Throwable ex) { throw ErrorUtils.propagate(ex); }
        scheduler = s;
    }

    public static TaskScheduler getScheduler() {
        TaskScheduler s = scheduler;
        if (s == null) {
            throw new NullPointerException("scheduler == null");
        }
        return s;
    }
}
