/*
 * Process-wide holder of two Clock2 values, a SharedMarker and a Holder2, reached through a lazily
 * built dependency graph. initialize must run first: it builds the graph once from a context.
 * getInstance then reads the runtime from that graph and throws IllegalStateException before it
 * exists. newTransport turns a destination into a Transport2 tied to this runtime.
 */
package io.sumi.griddiary;

import android.content.Context;

import j$.util.DesugarCollections;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class ClientRuntime {

    public final SharedMarker config;
    public final Holder2 executor;


    /**
     * Volatile, so a holder published inside the lock by initialize is seen fully built by threads
     * that read it without locking.
     */
    public static volatile ResourceHolder instance;

    public ClientRuntime(Clock2 wallClock, Clock2 uptimeClock, SharedMarker config, Holder2 executor, ExecutorHolder2 workInitializer) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.executor = executor;
        // getClass() serves as a null check: a null initializer throws NullPointerException before
        // any task is queued.
        workInitializer.getClass();
        IndexedRunnable task = new IndexedRunnable(workInitializer, 14);
        workInitializer.executor.execute(task);
    }

    public static void initialize(Context context) {
        // Double-checked locking. The outer test skips the lock once the graph is built, and the
        // inner test keeps racing threads from building two graphs. Later calls, even with a
        // different context, change nothing.
        if (ClientRuntime.instance == null) {

            synchronized (ClientRuntime.class) {

                if (ClientRuntime.instance == null) {

                    DependencyGraphFactory factory = new DependencyGraphFactory();
                    context.getClass();
                    factory.context = context;
                    instance = factory.build();
                }
            }
        }
    }

    public static ClientRuntime getInstance() {
        final ResourceHolder holder = instance;
        if(holder == null) throw new IllegalStateException("Not initialized!");
        return (ClientRuntime) holder.dataD.get();
    }

    public final Transport2 newTransport(Destination destination) {
        final Set set;
        if (destination instanceof ScheduledDestination) {
            destination.getClass();
            set = DesugarCollections.unmodifiableSet(Destination.SUPPORTED_PRIORITIES);
        } else {
            set = Collections.singleton(new EncodedPayload("proto"));
        }
        ZipArchiver archivert = Item3.builder();
        destination.getClass();
        archivert.backendName = "cct";
        String str = destination.name;
        String str2 = destination.extra;
        // Extras are null only when name and extra are both null. Otherwise they are the UTF-8
        // bytes of a key that HashUtil.buildKey makes from a fixed prefix, the name, a backslash
        // and the extra, with a null extra passed as an empty string.
        archivert.extras = (str2 == null && str == null) ? null : HashUtil.buildKey("1$", str, "\\", str2 == null ? "" : str2).getBytes(Charset.forName("UTF-8"));
        return new Transport2(set, archivert.build(), this);
    }
    public final Clock2 wallClock;

    public final Clock2 uptimeClock;
}
