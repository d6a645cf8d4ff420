/*
 * Callable that resolves key with flags through ContextResolver.lookup, using the weakly held
 * Context while it is still reachable and fallbackContext once it has been collected.
 */
package io.sumi.griddiary;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
    public final WeakReference contextRef;
    public final Context fallbackContext;
    public final int flags;
    public final String key;

    public ContextCallable(WeakReference contextRef, Context fallbackContext, int flags, String key) {
        this.contextRef = contextRef;
        this.fallbackContext = fallbackContext;
        this.flags = flags;
        this.key = key;
    }

    @Override
    public Object call() {
        Context context = (Context) contextRef.get();
        // get() returns null after the referent has been garbage collected.
        if (context == null) {
            context = fallbackContext;
        }
        return ContextResolver.lookup(key, flags, context);
    }
}
