/*
 * A coroutine awaitable that resumes once an ImageView reaches its next pre-draw pass. Equality
 * and hashing cover both the view and the circleCrop flag.
 */
package io.sumi.griddiary;

import android.view.ViewTreeObserver;
import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;

public final class PreDrawAwaiter implements Awaitable {
    public final ImageView imageView;
    public final boolean circleCrop;

    public PreDrawAwaiter(ImageView imageView, boolean circleCrop){
        this.imageView = imageView;
        this.circleCrop = circleCrop;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof PreDrawAwaiter)) return false;
        if (!Intrinsics.areEqual(this.imageView, ((PreDrawAwaiter) other).imageView)) return false;
        if (circleCrop != ((PreDrawAwaiter) other).circleCrop) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = imageView.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return hash * 31 + (this.circleCrop ? 1231 : 1237);
    }

    // Returns the ready value at once, otherwise suspends until the view's next pre-draw pass.
    @Override
    public final Object awaitPreDraw(Continuation continuation) {
        Object result = CoroutineSuspendUtil.immediateResult(this);
        // A cancellable task is set up only when no ready value exists; otherwise the value is
        // returned without touching the view tree.
        if (result == null) {
            Task cancellable = new Task(1, CoroutineIntercepts.intercepted(continuation));
            // Cancellability is enabled on the task before either listener is registered.
            cancellable.initCancellability();
            ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
            PreDrawResumeListener preDrawListener = new PreDrawResumeListener(this, viewTreeObserver, cancellable);
            viewTreeObserver.addOnPreDrawListener(preDrawListener);
            // The cancellation handler receives the same observer and pre-draw listener that were
            // just registered.
            PreDrawCancelListener cancelListener = new PreDrawCancelListener(0, this, viewTreeObserver, preDrawListener);
            cancellable.invokeOnCancellation(cancelListener);
            // getResult gives either the resumed value or the suspension marker, and either one is
            // returned as is.
            result = cancellable.getResult();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return result;
    }
}
