/*
 * Thread factory that gives every thread it makes the same configured name and daemon flag;
 * threads are returned unstarted, so the caller must call start().
 */
package io.sumi.griddiary;

import java.util.concurrent.ThreadFactory;
import kotlin.jvm.internal.Intrinsics;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String name;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Intrinsics.checkNotNullParameter(this.name, "$name");
        Thread thread = new Thread(runnable, this.name);
        // The daemon flag has to be set before the thread starts, which is why it is set here on
        // the fresh thread; a daemon thread does not keep the JVM alive.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
