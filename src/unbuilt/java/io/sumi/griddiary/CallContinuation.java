/*
 * Turns callback-style results into resumptions of one CancellableContinuation, passing success
 * values as they are and failures wrapped by LazyKt.createFailure. onError and onResult resume
 * only while the continuation is active and otherwise ignore the value; onFailure and onResponse
 * resume unconditionally.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class CallContinuation implements ResultHandler, ResponseCallback {
    public final CancellableContinuation continuation;

    public CallContinuation(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onError(Object e) {
        // The cast throws ClassCastException for anything but a TypedException, before the null
        // check runs.
        TypedException e2 = (TypedException) e;
        Intrinsics.checkNotNullParameter(e2, "e");
        if (continuation.isActive()) {
            continuation.resumeWith(LazyKt.createFailure(e2));
        }
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Failure failure = LazyKt.createFailure(e);
        continuation.resumeWith(failure);
    }

    @Override
    public void onResponse(Call call, ApiResponse response) {
        Intrinsics.checkNotNullParameter(call, "call");

        continuation.resumeWith(response);
    }

    @Override
    public void onResult(Object result) {
        ResultValue result2 = (ResultValue) result;
        Intrinsics.checkNotNullParameter(result2, "result");
        if (continuation.isActive()) {
            continuation.resumeWith(result2);
        }
    }
}
