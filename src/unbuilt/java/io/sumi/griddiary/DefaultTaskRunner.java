/*
 * Holds a four-thread executor, a lock object and a volatile main Handler field. It also builds
 * Handlers that post asynchronous messages where the platform allows it.
 */
package io.sumi.griddiary;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultTaskRunner extends AttrIds {
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new WorkerThreadFactory(0));
    public volatile Handler mainHandler;

    public static Handler createHandler(Looper looper) {
        // API 28 and later call AsyncHandlers.createAsync directly.
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlers.createAsync(looper);
        }
        // Older platforms only expose the async Handler constructor through reflection
        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException unused) {
            return new Handler(looper);
        } catch (InvocationTargetException unused2) {
            return new Handler(looper);
        }
    }
}
