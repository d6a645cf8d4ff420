/*
 * Loads the stored authentication result for one key and passes it to an optional listener. start2
 * asks the store for that key's result and routes both the value and any load error through
 * dispatchResult. An error is wrapped with the key into an AuthFailure. The listener is read once
 * per dispatch, so results that arrive while it is null are dropped.
 */
package io.sumi.griddiary;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractRequest {

    public final String key;
    public final AppCompatActivity context;
    public final RequestHandler handler;
    public final RequestStore store;

    /**
     * Set after construction; while it is null, dispatchResult silently discards every result.
     */
    public RequestListener listener;

    public AbstractRequest(final String key,
                           final AppCompatActivity context,
                           final RequestHandler handler,
                           final RequestStore store) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.key = key;
        this.context = context;
        this.handler = handler;
        this.store = store;
    }

    public final void dispatchResult(final AuthResult result) {

        Intrinsics.checkNotNullParameter(result, "result");

        final RequestListener listener = this.listener;
        if (listener != null) {
            listener.onResult(result);

            if (result instanceof AuthFailure) {
                // A failure must carry a non-null error, but this check runs only after the
                // listener has already received it.
                Intrinsics.checkNotNullParameter(((AuthFailure) result).error, "e");
            }
        }
    }

    public final void start2() {

        // Loading runs on the background scheduler; the result is delivered on the main thread,
        // a failure as the provider's AuthFailure.
        store.load(key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::dispatchResult, error -> dispatchResult(new AuthFailure(key, error)));
    }
}
