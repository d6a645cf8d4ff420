/*
 * Holds the state of a cancellable query: a callback, a cancellation signal, an executor and a
 * main-thread handler. Only the handler is set at construction, and the other fields start null
 * until outside code assigns them.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class CancelableQuery extends AbstractQuery {
    public static final int DEFAULT_FLAGS = 0;
    public QueryCallback callback;
    public CancellationSignal cancellationSignal;
    public final MainHandlerCallback handler;
    public Executor executor;

    public CancelableQuery(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The handler is bound to the main looper, so work it posts runs on the UI thread; the
        // context is null-checked but not kept.
        this.handler = new MainHandlerCallback(this, new Handler(Looper.getMainLooper()), 1);
    }
}
